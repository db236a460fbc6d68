package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final DeleteCheckClickListener owner;

    DialogConfirmListener(DeleteCheckClickListener deleteCheckClickListener) {
        this.owner = deleteCheckClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.adapter.deleteAssay(this.owner.position);
    }
}
