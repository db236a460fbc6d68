/*
 * Cancel handler for the begin-date picker. It only dismisses the dialog, so the begin-time button
 * text stays unchanged.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class InfectBeginDateCancelListener implements DialogInterface.OnClickListener {

    InfectBeginDateClickListener parent = null;

    InfectBeginDateCancelListener(InfectBeginDateClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
