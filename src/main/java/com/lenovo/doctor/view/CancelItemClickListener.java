package com.lenovo.doctor.view;

import android.view.View;

/**
 * 选择患者dialog:取消按钮监听器
 */
class CancelItemClickListener implements View.OnClickListener {

	final HealthPatientSelectDialog owner;

	CancelItemClickListener(HealthPatientSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		this.owner.currentDialog.cancel();
	}

}
