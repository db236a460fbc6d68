/*
 * Click handler that cancels the owning invite dialog and then opens LX_AddPatientFriendsActivity
 * through the current activity.
 */
package com.lenovo.doctor.view;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.ui.LX_AddPatientFriendsActivity;

/**
 * 邀请患者进入患友会dialog:添加患友会按钮监听器
 */
class AddClickListener implements View.OnClickListener {

	final InviteToJoinHYHDialog owner;

	AddClickListener(InviteToJoinHYHDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// currentDialog is read from the owner at click time, so the dialog is closed before the
		// new screen starts.
		this.owner.currentDialog.cancel();
		BaseActivity.currentActivity.startCOActivity(LX_AddPatientFriendsActivity.class);
	}

}
