/*
 * Binds chat messages to rows inflated from chat_list_me_row. A new row caches its ChatView in a
 * holder stored as the view tag, and recycled rows reuse that holder instead of looking the view
 * up again.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.ChatView;

import java.util.List;

/**
 * 
 * 咨询 列表数据适配器
 * 
 */
public class ChatMeAdapter extends BaseListAdapter<ChatMessage> {

	public ChatMeAdapter(List<ChatMessage> dataList) {
		super(dataList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ChatMeViewHolder chatMeViewHolder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.chat_list_me_row);
			chatMeViewHolder = new ChatMeViewHolder();
			chatMeViewHolder.chatView = (ChatView) convertView
					.findViewById(R.id.cvContent);
			convertView.setTag(chatMeViewHolder);
		} else {
			chatMeViewHolder = (ChatMeViewHolder) convertView.getTag();
		}
		ChatMessage message = this.getItem(position);
		// All message content goes through bindMessage; the adapter only picks the item for this
		// position.
		chatMeViewHolder.chatView.bindMessage(message);
		return convertView;
	}

	private class ChatMeViewHolder {

		/** 聊天内容 */
		ChatView chatView;
	}
}
