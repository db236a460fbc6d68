/*
 * Dialog item listener that reaches the contact through its owning ContactPhoneClickListener and
 * calls or texts the SJHM number.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 联系人电话点击弹出菜单监听
 */
class ContactPhoneDialogItemListener implements DialogInterface.OnClickListener {

    final ContactPhoneClickListener owner;

    ContactPhoneDialogItemListener(ContactPhoneClickListener o) {
        owner = o;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Index 0 is "打电话"; every other index falls to the SMS branch.
        if (arg1 == 0) {
            Uri uri = Uri.parse("tel:" + owner.activity.contact.getSJHM());
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            owner.activity.startActivity(intent);
        } else {
            Uri uri = Uri.parse("smsto:" + owner.activity.contact.getSJHM());
            // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number
            // rather than sending anything itself.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            owner.activity.startActivity(intent);
        }
    }
}
