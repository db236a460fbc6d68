/*
 * Negative button of the already-selected prompt in DiagnosisCheckClickListener; it only closes
 * the dialog, so nothing is added.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

/**
 * 为继续添加按钮增加的取消监听器
 * 
 */
class CancelDialogListener implements DialogInterface.OnClickListener {

	private final DiagnosisCheckClickListener parent;

	CancelDialogListener(DiagnosisCheckClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
