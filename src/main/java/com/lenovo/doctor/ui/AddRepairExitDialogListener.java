/*
 * Asks for confirmation before the user leaves an unfinished repair report, by showing an alert
 * dialog on the current foreground activity.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;

class AddRepairExitDialogListener implements View.OnClickListener {

    LX_AddRepairActivity activity = null;

    AddRepairExitDialogListener(LX_AddRepairActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(BaseActivity.currentActivity).create();
        dialog.setTitle("提示");
        dialog.setMessage("该报修尚未结束，你确定要离开吗？");
        // Both buttons share activity.finishListener, which receives the pressed button's which
        // value.
        dialog.setButton("确定", activity.finishListener);
        dialog.setButton2("取消", activity.finishListener);
        dialog.show();
    }
}
