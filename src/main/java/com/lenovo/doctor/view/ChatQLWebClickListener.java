/*
 * Opens a web page from a ChatQL message. The title comes from the message's YSXM value, but the
 * URL is built from the signed-in user's YHID, not from the message.
 */
package com.lenovo.doctor.view;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.ui.LX_WebViewActivity;

class ChatQLWebClickListener implements View.OnClickListener {

	final ChatQLView view;
	final ChatQLMessage message;

	ChatQLWebClickListener(ChatQLView view, ChatQLMessage message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public void onClick(View v) {

		// 获得传入数值
		Bundle data = new Bundle();
		data.putString("WEB_HTTP_TITLE", message.getYSXM());
		// Reads the current user from UserSession at click time.
		data.putString("WEB_HTTP_URL", "http://api.clinic.example/testd/" + UserSession.getCurrentUser().getYHID());

		// 页面跳转
		BaseActivity.currentActivity.startCOActivity(LX_WebViewActivity.class, data);

	}

}
