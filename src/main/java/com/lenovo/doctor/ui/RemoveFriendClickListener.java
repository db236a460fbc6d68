/*
 * Asks for confirmation before removing the current patient from the group. If no patient is
 * loaded, it shows a toast instead.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class RemoveFriendClickListener implements View.OnClickListener
{

    final LX_HealthSelfDescActivity activity;

    RemoveFriendClickListener(LX_HealthSelfDescActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The null check comes first because the dialog message includes the patient's name.
        if (CommonUtils.isNotNull(activity.hyhPatient))
        {
            // Only the positive button sends the removal request; the negative button just cancels
            // the dialog.
            new AlertDialog.Builder(activity).setTitle("提示")
                .setMessage("确定要踢出" + activity.hyhPatient.getNAME() + "吗？")
                .setNegativeButton("取消", new RemoveFriendCancelListener(this))
                .setPositiveButton("确定", new RemoveFriendConfirmListener(this)).show();
        }
        else
        {
            CommonUtils.showToast("移除失败,找不到该患者!", false);
        }

    }
}
