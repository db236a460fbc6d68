/*
 * Opens the self-description screen for a ChatMessage, passing its BRBH value and the flag
 * "flag_yhgt"; unlike the ChatQL variant, it opens for every message.
 */
package com.lenovo.doctor.view;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.ui.LX_HealthSelfDescActivity;

class ChatSelfDescClickListener implements View.OnClickListener {

	final ChatView view;
	final ChatMessage message;

	ChatSelfDescClickListener(ChatView view, ChatMessage message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// 获得传入数值
		Bundle data = new Bundle();
		data.putString("brbh", this.message.getBRBH());
		data.putString("flag", "flag_yhgt");
		BaseActivity.currentActivity.startCOActivity(LX_HealthSelfDescActivity.class, data);
	}

}
