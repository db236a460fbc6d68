/*
 * Send handler for the chat screen. It builds a ChatMessage from the typed text and any attached
 * picture, appends it to the shown list with status sending, and scrolls to it. It then clears the
 * attachment and hands the message to seedMessage.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.utils.CommonUtils;

class ChatSendClickListener implements View.OnClickListener{
	
	final LX_ChatActivity activity;
	
	ChatSendClickListener(LX_ChatActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// Refuses only when the text is blank and no picture preview is visible, so a picture
		// alone can be sent with empty text.
		if(CommonUtils.isBlank(activity.edtChatMessage.getText().toString()) && activity.ivPhoto.getVisibility() == View.GONE){
			CommonUtils.showToast("请先输入内容！", false);
			
		}else{
		
			 ChatMessage message=new ChatMessage();
			 message.setText(activity.edtChatMessage.getText().toString().trim());
			 // parseLong throws NumberFormatException if the current user's YHID is not numeric.
			 message.setYSYHID(Long.parseLong(UserSession.getCurrentUser().getYHID()));
			 message.setXM(activity.brbh);
			 message.setBRBH(activity.brbh);
			 message.setJLID(activity.jlid);
			 message.setStatus("sending");
			 // The id is the list size before adding, so while nothing is removed the ids follow
			 // the positions 0, 1, 2 and on.
			 message.setMessageId(activity.listmessages.size());
			 message.setURL(activity.fileName);
			 
			activity.listmessages.add(message);
			activity.adapter.notifyDataSetChanged(); 
			activity.lvChat.setSelection(activity.listmessages.size()-1);
			//清空附带图片
			activity.ivPhoto.setImageBitmap(null);
			activity.ivPhoto.setVisibility(View.GONE);
			activity.fileName = "";

			// Sent last, after fileName is cleared, because the message already holds the picture
			// path in its URL.
			activity.seedMessage(message);
		}
	}

}
