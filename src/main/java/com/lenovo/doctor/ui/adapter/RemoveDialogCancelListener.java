/*
 * Negative button handler for the remove-member dialog built by MemberRemoveClickListener; it
 * cancels the dialog, so any OnCancelListener set on that dialog runs.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class RemoveDialogCancelListener implements DialogInterface.OnClickListener {
    final MemberRemoveClickListener owner;

    RemoveDialogCancelListener(MemberRemoveClickListener memberRemoveClickListener) {
        this.owner = memberRemoveClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
