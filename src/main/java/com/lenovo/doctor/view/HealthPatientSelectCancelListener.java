/*
 * Click handler that cancels the owning patient-selection dialog's current dialog.
 */
package com.lenovo.doctor.view;

import android.view.View;

/**
 * 选择患者dialog:取消按钮监听器
 */
class HealthPatientSelectCancelListener implements View.OnClickListener {

	final HealthPatientSelectDialog owner;

	HealthPatientSelectCancelListener(HealthPatientSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		this.owner.currentDialog.cancel();
	}

}
