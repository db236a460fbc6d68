/*
 * Click listener on a contact's extension number that asks for confirmation before calling it;
 * both button listeners get this instance to reach the activity.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 联系人分机拨打电话监听
 */
class ContactXndhClickListener implements View.OnClickListener {

    final LX_ContactDetailActivity activity;

    ContactXndhClickListener(LX_ContactDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        // The check reads the displayed tvXNDH text, while the message and the call use
        // contact.getXNDH().
        if (!CommonUtils.isBlank(activity.tvXNDH.getText().toString())) {
            // BaseActivity.currentActivity serves as the dialog's context.
            new AlertDialog.Builder(BaseActivity.currentActivity)
                    .setTitle("提示")
                    .setMessage("打电话给 " + activity.contact.getXNDH() + " 吗？")
                    .setNegativeButton("取消", new ContactCallCancelListener(this))
                    .setPositiveButton("确定", new ContactCallConfirmListener(this)).show();
        }
    }
}
