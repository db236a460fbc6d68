/*
 * Opens the select-patient screen when UserSession has no current patient, and the change-patient
 * screen when one is already chosen.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.cache.UserSession;

class SelectPatientClickListener implements View.OnClickListener{

    LX_MainActivity activity = null;

    SelectPatientClickListener(LX_MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCOActivity(UserSession.getCurrentPatient() == null ? LX_SelectPatientActivity.class : LX_ChangePatientActivity.class);
    }
}
