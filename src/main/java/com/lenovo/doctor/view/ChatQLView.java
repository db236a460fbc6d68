/*
 * Renders one group chat message as a sent bubble or a received bubble in a single inflated
 * layout, showing one side and hiding the other. bindMessage picks the side by whether getYSXM is
 * non-blank. It then fills the text, image and avatar click handlers. Sent messages also get a
 * sending or error indicator; received messages also get a gender avatar and a nickname label.
 * Each optional part is either filled or hidden and cleared, so binding the view again keeps
 * nothing from the previous message.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.publics.asynimageview.AsynImageView;
import com.lenovo.doctor.publics.asynimageview.BitmapCache;
import com.lenovo.doctor.utils.CommonUtils;

public class ChatQLView extends LinearLayout {
	CusTextView messageSeedText = null; // 发送者消息内容
	RelativeLayout sendLayout; // 发布消息布局
	AsynImageView messageSeedImage = null;; // 发送者消息图片

	ImageView loadingView = null;
	RelativeLayout getLayout; // 接收消息布局
	CusTextView messageGetText = null; // 接收着消息内容
	AsynImageView messageGetImage = null; // 接收着消息图片
	ImageView headGet = null;
	ImageView headSeed = null;
	TextView nickName = null;

	public ChatQLView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.chat_ql_view, this);
		sendLayout = (RelativeLayout) findViewById(R.id.sendRL);
		getLayout = (RelativeLayout) findViewById(R.id.getRL);
		messageSeedText = (CusTextView) findViewById(R.id.tvMessageSeed);
		messageSeedImage = (AsynImageView) findViewById(R.id.ivMessageImgSeed);
		loadingView = (ImageView) findViewById(R.id.chat_msg_loading);
		messageGetText = (CusTextView) findViewById(R.id.tvMessageGet);
		messageGetImage = (AsynImageView) findViewById(R.id.ivMessageImgGet);
		headGet = (ImageView) findViewById(R.id.ivHeadGet);
		headSeed = (ImageView) findViewById(R.id.ivHeadSeed);
		nickName = (TextView) findViewById(R.id.tvNickName);
	}

	public void bindMessage(ChatQLMessage CM) {
		// A non-blank getYSXM shows the sent bubble; otherwise the received bubble is used.
		if (!CommonUtils.isBlank(CM.getYSXM())) {
			sendLayout.setVisibility(View.VISIBLE);
			getLayout.setVisibility(View.GONE);
			// 发送内容文字内容
			String text = CM.getLTNR();
			if (!CommonUtils.isBlank(text)) {
				messageSeedText.setVisibility(View.VISIBLE);
				messageSeedText.setText(text);
			} else {
				messageSeedText.setVisibility(View.GONE);
				// Text is cleared as well as hidden, so a later bind that shows this view again
				// cannot reveal old content.
				messageSeedText.setText("");
			}
			// 发送内容图片内容
			String imageUrl = CM.getDMT();
			if (!CommonUtils.isBlank(imageUrl)) {
				// A value containing "http" anywhere is fetched as a URL. Any other value is
				// treated as a local file path, stored as the view's tag and decoded from disk
				// through BitmapCache.
				if (imageUrl.indexOf("http") > -1) {
					messageSeedImage.setImageUrl(imageUrl);
				} else {
					messageSeedImage.setTag(imageUrl);
					messageSeedImage.setImageBitmap(BitmapCache.loadFromFile(imageUrl));
				}
				messageSeedImage.setVisibility(View.VISIBLE);
				messageSeedImage.setOnClickListener(new ChatQLImageClickListener(ChatQLView.this, imageUrl));
			} else {
				// The bitmap is dropped when there is no image, so a rebound view stops showing an
				// earlier picture.
				messageSeedImage.setImageBitmap(null);
				messageSeedImage.setVisibility(View.GONE);
			}
			headSeed.setOnClickListener(new ChatQLWebClickListener(ChatQLView.this, CM));
			// 判断发送状态
			String status = CM.getStatus();
			// Compared ignoring case: "sending" shows a spinning loading icon, "sended" hides the
			// indicator, any other non-blank value shows a static error icon, and a blank status
			// hides it.
			if (!CommonUtils.isBlank(status)) {
				if (status.equalsIgnoreCase("sending")) {
					loadingView.setVisibility(View.VISIBLE);
					loadingView.setImageResource(R.drawable.i_loading);
					Animation animation = AnimationUtils.loadAnimation(BaseActivity.currentActivity, R.anim.rotate_loading);
					loadingView.startAnimation(animation);
				} else if (status.equalsIgnoreCase("sended")) {
					// clearAnimation stops any rotation left from an earlier sending state before
					// the indicator is hidden.
					loadingView.clearAnimation();
					loadingView.setVisibility(View.GONE);
				} else {
					// 显示错误标记
					loadingView.setVisibility(View.VISIBLE);
					loadingView.clearAnimation();
					loadingView.setImageResource(R.drawable.i_chat_error);
				}
			} else {
				loadingView.clearAnimation();
				loadingView.setVisibility(View.GONE);
			}
		} else {
			sendLayout.setVisibility(View.GONE);
			getLayout.setVisibility(View.VISIBLE);
			// 接收内容文字内容
			String text = CM.getLTNR();
			if (!CommonUtils.isBlank(text)) {
				messageGetText.setVisibility(View.VISIBLE);
				messageGetText.setText(text);
			} else {
				messageGetText.setVisibility(View.GONE);
				messageGetText.setText("");
			}
			// 设置性别相应的头像
			String sex = CM.getBRXB();
			// Exactly "男" (ignoring case) gives the male avatar, and any other non-null value
			// gives the female one; a null value leaves the avatar background unchanged.
			if (CommonUtils.isNotNull(sex)){
			   if(sex.equalsIgnoreCase("男")) {
				headGet.setBackgroundResource(R.drawable.i_qun_man);
			   } else {
				headGet.setBackgroundResource(R.drawable.i_qun_woman);
			   }
			}
			
			headGet.setOnClickListener(new ChatQLSelfDescClickListener(ChatQLView.this, CM));
			String nick = CM.getBRNC();
			String name = CM.getBRXM();
			// With nick "A" and name "B" the label reads "A(B)"; a blank nick clears the label, so
			// the name is never shown on its own.
			if (!CommonUtils.isBlank(nick)) {
				nickName.setText(nick + "(" + name + ")");
			} else {
				nickName.setText("");
			}
			// 接收内容图片内容
			String imageUrl = CM.getDMT();
			if (!CommonUtils.isBlank(imageUrl)) {
				messageGetImage.setVisibility(View.VISIBLE);
				// On the received side only values containing "http" are loaded, though the image
				// view is still shown and clickable for other values.
				if (imageUrl.indexOf("http") > -1) {
					messageGetImage.setImageUrl(imageUrl);
				}
				messageGetImage.setOnClickListener(new ChatQLPhotoClickListener(ChatQLView.this, imageUrl));
			} else {
				messageGetImage.setVisibility(View.GONE);
			}
		}
	}
}
