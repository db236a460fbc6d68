/*
 * Click listener that opens LX_AddPatientFriendsActivity from the chat record list screen through
 * that activity's startCOActivity helper, with no extras.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 添加患友会
 */
class AddPatientFriendsClickListener implements View.OnClickListener {

    final LX_ChatRecordListActivity activity;

    AddPatientFriendsClickListener(LX_ChatRecordListActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.startCOActivity(LX_AddPatientFriendsActivity.class);
    }
}
