/*
 * Asks for confirmation before removing a member, and the dialog names the member through
 * getNAME(). Its positive button runs MemberRemoveConfirmListener and its negative button runs
 * RemoveDialogCancelListener; both hold this listener to reach the adapter and position.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;

class MemberRemoveClickListener implements View.OnClickListener {
    final MemberManagementAdapter owner;

    final int position;

    MemberRemoveClickListener(MemberManagementAdapter memberManagementAdapter, int position) {
        this.owner = memberManagementAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示").setMessage("确定要踢出" + this.owner.getItemAt(this.position).getNAME() + "吗？").setNegativeButton("取消", new RemoveDialogCancelListener(this)).setPositiveButton("确定", new MemberRemoveConfirmListener(this)).show();
    }
}
