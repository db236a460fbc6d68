/*
 * Item listener on the patient-friends group list that passes the tapped PatientFriends as a
 * Parcelable under "hyh" and opens LX_ChatQLActivity.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.domain.PatientFriends;

/**
 * 患友会点击跳转
 *
 */
class PatientFriendItemClickListener implements AdapterView.OnItemClickListener {

    final LX_ChatRecordListActivity activity;

    PatientFriendItemClickListener(LX_ChatRecordListActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        PatientFriends patientFriends = activity.listPatientFriends.get(position);
        Bundle bundle = new Bundle();
        // "hyh" is the same key the group chat menu uses when sending its PFModel to the edit
        // screen.
        bundle.putParcelable("hyh", patientFriends);
        activity.startCOActivity(LX_ChatQLActivity.class, bundle);
    }

}
