/*
 * Dialog button handler that closes its dialog and then opens the main diagnosis screen from the
 * add-assay-project activity.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class AddAssayProjectConfirmListener implements DialogInterface.OnClickListener
{

    /**
     * Activity that opened the dialog; it is used to start the next screen.
     */
    final LX_AddAssayProjectActivity activity;

    AddAssayProjectConfirmListener(LX_AddAssayProjectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The dialog is dismissed before navigating, so it is not left attached to the screen
        // being left.
        dialog.dismiss();
        activity.startCOActivity(LX_DiagnosisMainActivity.class);
    }
}
