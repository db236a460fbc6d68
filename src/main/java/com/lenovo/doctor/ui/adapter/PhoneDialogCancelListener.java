/*
 * Negative button handler for the call dialog from PhoneCallClickListener; its empty body leaves
 * AlertDialog's automatic dismissal as the only effect.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class PhoneDialogCancelListener implements DialogInterface.OnClickListener {
    final PhoneCallClickListener owner;

    PhoneDialogCancelListener(PhoneCallClickListener phoneCallClickListener) {
        this.owner = phoneCallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
