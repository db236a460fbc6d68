/*
 * Binds patient group chat messages to rows from chat_ql_list_row, keeping each row's ChatQLView
 * in a holder set as the view tag so recycled rows skip the lookup.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.ChatQLView;

import java.util.List;

/**
 * 
 * 患友会聊天 列表数据适配器
 * 
 */
public class ChatQLAdapter extends BaseListAdapter<ChatQLMessage> {

	public ChatQLAdapter(List<ChatQLMessage> dataList) {
		super(dataList);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ChatQLViewHolder chatQLViewHolder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.chat_ql_list_row);
			chatQLViewHolder = new ChatQLViewHolder();
			chatQLViewHolder.chatView = (ChatQLView) convertView
					.findViewById(R.id.cvContent);
			convertView.setTag(chatQLViewHolder);
		} else {
			// A recycled row's tag holds the holder set when it was created, so the cast expects
			// rows made by this adapter.
			chatQLViewHolder = (ChatQLViewHolder) convertView.getTag();
		}
		ChatQLMessage message = this.getItem(position);
		chatQLViewHolder.chatView.bindMessage(message);
		return convertView;
	}

	private class ChatQLViewHolder {

		/** 聊天内容 */
		ChatQLView chatView;
	}
}
