/*
 * Checks the add-patient-friends form before submitting it. The theme, disease and introduction
 * fields are each trimmed and tested with CommonUtils.isBlank.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class AddPatientFriendsSubmitListener implements View.OnClickListener {

    LX_AddPatientFriendsActivity activity = null;

    AddPatientFriendsSubmitListener(LX_AddPatientFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One blank field is enough to block submission and show a short toast. addPatientFriends
        // runs only when all three fields hold text.
        if (CommonUtils.isBlank(activity.edtTheme.getText().toString().trim())
                || CommonUtils.isBlank(activity.edtDisease.getText().toString().trim())
                || CommonUtils.isBlank(activity.edtIntroduction.getText().toString().trim())) {
            CommonUtils.showToast("请填写完整信息", false);
        } else {
            activity.addPatientFriends();
        }
    }
}
