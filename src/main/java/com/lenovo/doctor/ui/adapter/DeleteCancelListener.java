/*
 * Cancels the dialog this handler is attached to. It keeps the assay delete click listener that
 * created it.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

	final DeleteAssayClickListener owner;

	DeleteCancelListener(DeleteAssayClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
