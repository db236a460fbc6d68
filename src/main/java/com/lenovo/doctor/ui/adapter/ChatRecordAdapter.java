/*
 * Binds consultation records to recycled list rows through a view holder, so each row's views are
 * looked up once and kept in the view tag. getView stores the current holder in a field that
 * showReplyTime and clearHeadImage read, so those helpers only work after getView has set it. Each
 * field is written on both branches so a recycled row keeps no text, colour or icon from the
 * previous record.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.publics.asynimageview.AsynImageView;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * 
 * 咨询记录列表 列表数据适配器
 * 
 */
public class ChatRecordAdapter extends BaseListAdapter<ChatRecord> {

	/**
	 * Points at the row being bound right now; getView replaces it on every call.
	 */
	ChatRecordViewHolder holder = null;

	public ChatRecordAdapter(List<ChatRecord> dataList) {
		super(dataList);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.chat_record_list_row);
			holder = new ChatRecordViewHolder();
			holder.headImage = (AsynImageView) convertView.findViewById(R.id.imgHead);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.ivHead);
			holder.doctorName = (TextView) convertView.findViewById(R.id.tvDoctorName);
			holder.dateText = (TextView) convertView.findViewById(R.id.tvDatetime);
			holder.themeText = (TextView) convertView.findViewById(R.id.tvChatTheme);
			holder.contentText = (TextView) convertView.findViewById(R.id.tvChatContent);
			convertView.setTag(holder);
		} else {
			holder = (ChatRecordViewHolder) convertView.getTag();
		}

		// Resets the image and hides the mark icon before this record's values are applied.
		clearHeadImage();
		ChatRecord chatRecord = this.getItem(position);
		// 医生头像
		String URL = chatRecord.getURL();
		if (!CommonUtils.isBlank(URL)) {
			holder.headImage.setImageUrl(URL);
			holder.headImage.setImageScaleType(true);
		} else {
			holder.headImage.setImageUrl("");
			holder.headImage.setImageScaleType(false);
		}
		// 医生姓名
		String YSXM = chatRecord.getYSXM();
		if (!CommonUtils.isBlank(YSXM)) {
			holder.doctorName.setText(YSXM);
		}else{
			holder.doctorName.setText("");
		}
		// 时间：当前时间晚于关闭咨询时间时显示已关闭，否则显示最后回复时间
		String GBZXSJ = chatRecord.getGBZXSJ();
		// A blank closing time, or isDateAfter(current time, GBZXSJ) being false, shows the last
		// reply time in grey; otherwise the row reads 已关闭 in red.
		if (!CommonUtils.isBlank(GBZXSJ)) {
			String CurrentTime = CommonUtils.getCurrentTime();
			if (CommonUtils.isDateAfter(CurrentTime, GBZXSJ)) {
				holder.dateText.setText("已关闭");
				holder.dateText.setTextColor(CommonUtils.getColorById(R.color.red));
			} else {
				showReplyTime(chatRecord);
			}
		} else {
			showReplyTime(chatRecord);
		}

		// 咨询主题
		String BT = chatRecord.getBT();
		if (!CommonUtils.isBlank(BT)) {
			holder.themeText.setText(BT);
		}else{
			holder.themeText.setText("");
		}
		// 聊天内容
		String NR = chatRecord.getNR();
		if (!CommonUtils.isBlank(NR)) {
			holder.contentText.setText(NR);
		}else{
			holder.contentText.setText("");
		}
		// 标记图标
		int SFWD = chatRecord.getSFWD();
		// The mark icon shows only when SFWD is exactly 1.
		if (SFWD == 1) {
			holder.statusIcon.setVisibility(View.VISIBLE);
		} else {
			holder.statusIcon.setVisibility(View.GONE);
		}
		return convertView;
	}

	// 显示最后回复时间
	private void showReplyTime(ChatRecord chatRecord) {
		// The colour is set each time because the closed branch turns the text red, which a
		// recycled row would otherwise keep.
		holder.dateText.setTextColor(CommonUtils.getColorById(R.color.huise));
		String ZHHFSJ = chatRecord.getZHHFSJ();
		if (!CommonUtils.isBlank(ZHHFSJ)) {
			holder.dateText.setText(ZHHFSJ);
		}else{
			holder.dateText.setText("");
		}
	}

	// 清除头部图标
	private void clearHeadImage() {
		holder.headImage.setImageUrl("");
		holder.statusIcon.setVisibility(View.GONE);
	}

	/**
	 * ViewHolder
	 */
	private class ChatRecordViewHolder {
		/** 咨询医生头像 */
		AsynImageView headImage;
		/** 标记图标 */
		ImageView statusIcon;
		/** 咨询医生名称 */
		TextView doctorName;
		/** 日期 */
		TextView dateText;
		/** 会诊主题 */
		TextView themeText;
		/** 会诊内容 */
		TextView contentText;
	}
}
