package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

/**
 * 诊断项目的 对话框的消失
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

	private final AssayProjectAdapter manager;

	DismissDialogListener(AssayProjectAdapter manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
