/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the click does nothing
 * to the activity it holds.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final LX_AddRepairActivity activity;

    DismissClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
