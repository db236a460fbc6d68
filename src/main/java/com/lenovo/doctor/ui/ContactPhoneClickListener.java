/*
 * Click listener on a contact's mobile number that offers a choice between calling and texting,
 * handled by ContactPhoneDialogItemListener.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 联系人电话点击菜单监听
 */
class ContactPhoneClickListener implements View.OnClickListener {

    final LX_ContactDetailActivity activity;

    ContactPhoneClickListener(LX_ContactDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        // Nothing happens when the shown tvSJHM text is blank.
        if (!CommonUtils.isBlank(activity.tvSJHM.getText().toString())) {
            // The item order matters: the dialog listener treats index 0 as a call and any other
            // index as SMS.
            String items[] = {"打电话", "发短信"};

            new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("请选择").setItems(items, new ContactPhoneDialogItemListener(this)).show();
        }
    }

}
