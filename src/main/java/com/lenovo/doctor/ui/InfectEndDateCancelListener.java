/*
 * Cancel handler for the end-date picker. It only dismisses the dialog, so the end-time button
 * text stays unchanged.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class InfectEndDateCancelListener implements DialogInterface.OnClickListener {

    InfectEndDateClickListener parent = null;

    InfectEndDateCancelListener(InfectEndDateClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
