/*
 * Cancel button of the friend-apply popup: a click cancels the owner's currentDialog and sends
 * nothing.
 */
package com.lenovo.doctor.view;

import android.view.View;

/**
 * 弹出窗口:申请好友
 * 
 * 取消按钮监听器
 * 
 */
class ApplyDialogCancelListener implements View.OnClickListener {
	
	final PatientFriendsApplyDialog owner;
	
	ApplyDialogCancelListener(PatientFriendsApplyDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		this.owner.currentDialog.cancel();
	}
	
}
