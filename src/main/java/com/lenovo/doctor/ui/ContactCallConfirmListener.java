/*
 * Positive-button listener that reaches the contact through its owning ContactXndhClickListener
 * and dials the XNDH number.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 确认拨打电话
 */
class ContactCallConfirmListener implements DialogInterface.OnClickListener {

    final ContactXndhClickListener owner;

    ContactCallConfirmListener(ContactXndhClickListener o) {
        owner = o;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        Uri uri = Uri.parse("tel:" + owner.activity.contact.getXNDH());
        // ACTION_CALL places the call directly rather than opening the dialer, and needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        owner.activity.startActivity(intent);
    }
}
