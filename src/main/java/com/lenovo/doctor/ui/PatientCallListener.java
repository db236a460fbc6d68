/*
 * Negative button handler of the patient dialog: takes the patient at the stored row position from
 * the owning listener's activity and passes its LXDH value to CommonUtils.callOrDial with false.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.utils.CommonUtils;

class PatientCallListener implements DialogInterface.OnClickListener {
    final PatientItemClickListener listener;
    final int position;

    PatientCallListener(PatientItemClickListener patientItemClickListener, int position) {
        this.listener = patientItemClickListener;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        CommonUtils.callOrDial(listener.activity.listPatient.get(this.position).getLXDH(), false);
    }
}
