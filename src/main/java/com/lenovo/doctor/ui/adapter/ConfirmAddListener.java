/*
 * Positive button of the already-selected prompt from DiagnosisCheckClickListener: closes the
 * dialog, then adds the item again through checkWithRemark with the parent's adapter and position.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * 为继续添加按钮增加的确认监听器
 */
class ConfirmAddListener implements DialogInterface.OnClickListener {

	private final DiagnosisCheckClickListener parent;
	private final CheckBox checkBox;

	ConfirmAddListener(DiagnosisCheckClickListener parent, CheckBox checkBox) {
		this.parent = parent;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		parent.adapter.checkWithRemark(parent.position, checkBox);
	}

}
