/*
 * Dialog button listener whose only action is closing the dialog it is attached to.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

/**
 * 诊断项目的 对话框的消失
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

	private final AssayProjectAdapter adapter;

	DismissDialogListener(AssayProjectAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
