/*
 * Confirm handler that closes the dialog and then calls checkWithTip for the position and CheckBox
 * fixed when the listener was built.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * 研究项目 选择检查的点击监听
 * 
 */
class ConfirmCheckListener implements DialogInterface.OnClickListener {

	private final int position;
	private final AssayProjectAdapter adapter;
	private final CheckBox checkBox;

	ConfirmCheckListener(AssayProjectAdapter adapter, int position,
			CheckBox checkBox) {
		this.adapter = adapter;
		this.position = position;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		adapter.checkWithTip(position, checkBox);
	}
}
