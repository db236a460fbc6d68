/*
 * Opens the self-description screen from a ChatQL message, passing the message's BRBH and HYHID
 * values together with the flag "flag_hyh".
 */
package com.lenovo.doctor.view;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.ui.LX_HealthSelfDescActivity;
import com.lenovo.doctor.utils.CommonUtils;

class ChatQLSelfDescClickListener implements View.OnClickListener {

	final ChatQLView view;
	final ChatQLMessage message;

	ChatQLSelfDescClickListener(ChatQLView view, ChatQLMessage message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// Only messages whose Ysyhid is blank open the screen; for any other message the click
		// does nothing.
		if (CommonUtils.isBlank(this.message.getYsyhid())) {

			// 获得传入数值
			Bundle data = new Bundle();
			data.putString("brbh", this.message.getBRBH());
			data.putString("hyhid", this.message.getHYHID());
			data.putString("flag", "flag_hyh");
			BaseActivity.currentActivity.startCOActivity(LX_HealthSelfDescActivity.class, data);

		}
	}

}
