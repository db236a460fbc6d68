/*
 * Tapping a chat row retries a message whose status is sendFail. The row is marked sending, the
 * list is redrawn at once, and the same message object is passed to seedMessage again.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.utils.CommonUtils;

class ChatItemClickListener implements AdapterView.OnItemClickListener{
	
	final LX_ChatActivity activity;
	
	ChatItemClickListener(LX_ChatActivity chatActivity){
		activity=chatActivity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		String status=activity.listmessages.get(position).getStatus();

		// Rows with any other status do nothing, and the keyboard is hidden only when a retry
		// happens.
		if(!CommonUtils.isBlank(status) && status.equals("sendFail")){
			activity.listmessages.get(position).setStatus("sending");
			activity.adapter.notifyDataSetChanged();
			activity.seedMessage(activity.listmessages.get(position));
			CommonUtils.hideKeyboard();
		}
	}

}
