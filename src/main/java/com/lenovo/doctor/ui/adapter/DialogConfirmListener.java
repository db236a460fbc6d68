/*
 * Dialog button handler that passes the stored position of its DeleteAssayClickListener owner to
 * that owner's adapter.deleteAssay, reading both only when clicked.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final DeleteAssayClickListener owner;

    DialogConfirmListener(DeleteAssayClickListener deleteAssayClickListener) {
        this.owner = deleteAssayClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.adapter.deleteAssay(this.owner.position);
    }
}
