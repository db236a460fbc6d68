package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * 研究项目 选择检查的点击监听
 * 
 */
class ConfirmCheckListener implements DialogInterface.OnClickListener {

	private final int position;
	private final AssayProjectAdapter manager;
	private final CheckBox checkBox;

	ConfirmCheckListener(AssayProjectAdapter manager, int position,
			CheckBox checkBox) {
		this.manager = manager;
		this.position = position;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		manager.checkWithTip(position, checkBox);
	}
}
