/*
 * Click handler that cancels the owning invite dialog's current dialog.
 */
package com.lenovo.doctor.view;

import android.view.View;

/**
 * 邀请患者进入患友会dialog:取消按钮监听器
 */
class CancelClickListener implements View.OnClickListener {

	final InviteToJoinHYHDialog owner;

	CancelClickListener(InviteToJoinHYHDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		this.owner.currentDialog.cancel();
	}

}
