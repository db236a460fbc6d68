/*
 * Dialog button handler that closes the repair form only for the positive button; every other
 * which value leaves the activity open.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final LX_AddRepairActivity activity;

    FinishDialogListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.finish();
                return;
            default:
                return;
        }
    }
}
