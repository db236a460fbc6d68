/*
 * Side-drawer entry that opens the signed-in user's web page in LX_WebViewActivity, titled with
 * the user's YHXM value.
 */
package com.lenovo.doctor.view;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.ui.LX_WebViewActivity;
import com.lenovo.doctor.utils.CommonUtils;

class BroadSideWebClickListener implements View.OnClickListener {
	
	final BroadSideDialog owner;
	
	BroadSideWebClickListener(BroadSideDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		// With no current user nothing is opened, but the drawer is still dismissed below.
		if (CommonUtils.isNotNull(UserSession.getCurrentUser())) {
			
			// 获得传入数值
			Bundle data = new Bundle();
			data.putString("WEB_HTTP_TITLE", UserSession.getCurrentUser().getYHXM());
			// The URL is the fixed prefix followed by the current user's YHID.
			data.putString("WEB_HTTP_URL", "http://api.clinic.example/testd/" + UserSession.getCurrentUser().getYHID());
			
			// 页面跳转
			BaseActivity.currentActivity.startCOActivity(LX_WebViewActivity.class, data);
			
		}
		
		this.owner.currentDialog.dismiss();
		
	}
	
}
