/*
 * Opens an image from a ChatQLView full-screen by passing its path to SpaceImageDetailActivity as
 * "FILEPATH".
 */
package com.lenovo.doctor.view;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.ui.SpaceImageDetailActivity;

class ChatQLImageClickListener implements View.OnClickListener {

	final ChatQLView view;
	final String imagePath;

	ChatQLImageClickListener(ChatQLView view, String imagePath) {
		this.view = view;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View v) {
		// Any exception from the launch is ignored, so a failed tap has no visible effect.
		try {// 图片点击
			BaseActivity.currentActivity.startCOActivity(SpaceImageDetailActivity.class, "FILEPATH", imagePath);
		} catch (Exception ignore) {
		}
	}

}
