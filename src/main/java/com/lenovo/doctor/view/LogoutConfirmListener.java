/*
 * Confirmed logout: stops push, clears the user session, opens the login screen, then cancels the
 * side-drawer dialog, which is reached through the click listener's owner.
 */
package com.lenovo.doctor.view;

import android.content.DialogInterface;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.ui.LX_LoginActivity;
import com.lenovo.doctor.utils.PushHelper;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	
	final LogoutClickListener owner;
	
	LogoutConfirmListener(LogoutClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// 关闭推送
		PushHelper.stopPush();
		
		// 清空session
		UserSession.clear();
		
		// 退出登陆
		BaseActivity.currentActivity.startCOActivity(LX_LoginActivity.class);
		
		// 关闭窗口
		this.owner.owner.currentDialog.cancel();
		
	}
	
}
