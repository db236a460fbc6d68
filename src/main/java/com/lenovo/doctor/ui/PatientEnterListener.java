/*
 * Positive button handler of the patient dialog. It first stores the patient at the stored row
 * position as the session's current patient, then calls setActvityByType, so that call runs with
 * the patient already set.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.cache.UserSession;

class PatientEnterListener implements DialogInterface.OnClickListener {
    final PatientItemClickListener listener;
    final int position;

    PatientEnterListener(PatientItemClickListener patientItemClickListener, int position) {
        this.listener = patientItemClickListener;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        UserSession.setCurrentPatient(listener.activity.listPatient.get(this.position));
        this.listener.activity.setActvityByType();
    }
}
