/*
 * Negative-button listener for the call confirmation built by ContactXndhClickListener; it only
 * cancels the dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

/**
 * 取消拨打电话
 */
class ContactCallCancelListener implements DialogInterface.OnClickListener {

    final ContactXndhClickListener owner;

    ContactCallCancelListener(ContactXndhClickListener o) {
        owner = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        dialog.cancel();
    }
}
