/*
 * Cancel button of the notice-publishing popup: cancels the owner's currentDialog and sends
 * nothing.
 */
package com.lenovo.doctor.view;

import android.view.View;

/**
 * 弹出窗口:发布公告
 * 
 * 取消按钮监听器
 * 
 */
class NoticeDialogCancelListener implements View.OnClickListener {
	
	final PatientFriendsNoticeDialog owner;
	
	NoticeDialogCancelListener(PatientFriendsNoticeDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		this.owner.currentDialog.cancel();
	}
	
}
