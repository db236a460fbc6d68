/*
 * Registered as the cancel listener of the patient-selection dialog; its owner field links back to
 * the listener that opened it.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class PatientSelectCancelListener implements DialogInterface.OnCancelListener
{
    final PatientSelectClickListener owner;

    PatientSelectCancelListener(PatientSelectClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {

    }
}
