/*
 * Negative button handler for the diagnosis-check picker dialog; it only closes the dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class DiagnosisCheckCancelListener implements DialogInterface.OnClickListener
{
    /**
     * The picker listener that built the dialog; it is kept as a link back to it.
     */
    final DiagnosisCheckPickListener owner;

    DiagnosisCheckCancelListener(DiagnosisCheckPickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
