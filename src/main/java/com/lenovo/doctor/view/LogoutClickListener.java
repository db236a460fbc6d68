/*
 * Logout entry of the side drawer: shows a confirmation alert on the current activity. Its confirm
 * button is handled by LogoutConfirmListener and its cancel button by LogoutCancelListener.
 */
package com.lenovo.doctor.view;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;

class LogoutClickListener implements View.OnClickListener {

	final BroadSideDialog owner;

	LogoutClickListener(BroadSideDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示").setMessage("您确定要退出登录吗？").setIcon(R.drawable.ic_launcher)
				.setPositiveButton("确定", new LogoutConfirmListener(this)).setNegativeButton("取消", new LogoutCancelListener(this)).show();
	}

}
