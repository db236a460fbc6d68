/*
 * Handles the negative button of the repair-delete confirmation dialog from
 * RepairDeleteClickListener; the empty body leaves AlertDialog's own dismissal as the only effect.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    final RepairDeleteClickListener owner;

    DeleteDialogCancelListener(RepairDeleteClickListener repairDeleteClickListener) {
        this.owner = repairDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
