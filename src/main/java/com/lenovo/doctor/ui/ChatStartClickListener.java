/*
 * Click handler that opens a group chat for the patient shown in the health self-description
 * screen. It builds a PatientFriends record from the activity's current group id, patient number
 * and patient name, and passes it to the chat activity in a Bundle.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.utils.CommonUtils;

class ChatStartClickListener implements View.OnClickListener
{
    final LX_HealthSelfDescActivity activity;

    ChatStartClickListener(LX_HealthSelfDescActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        PatientFriends patientFriends = new PatientFriends();
        patientFriends.setHYHID(activity.hyhid);
        patientFriends.setBRBH(activity.brbh);
        // If hyhPatient is null, the name falls back to an empty string rather than failing.
        patientFriends.setXM(CommonUtils.isNotNull(activity.hyhPatient) ? activity.hyhPatient.getNAME()
            : "");
        patientFriends.setSFSL("1");
        Bundle bundle = new Bundle();
        // The record is passed under the key "hyh", so the chat activity must read the same key.
        bundle.putParcelable("hyh", patientFriends);
        activity.startCOActivity(LX_ChatQLActivity.class, bundle);
    }
}
