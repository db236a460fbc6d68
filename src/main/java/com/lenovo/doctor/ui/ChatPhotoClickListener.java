/*
 * Offers camera, album or removing the current picture in a list dialog. ChatPhotoDialogListener
 * acts on the index picked, so the order of this array defines which index means which action.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * 调用相机及相册
 *
 */
class ChatPhotoClickListener implements View.OnClickListener{
	
	final LX_ChatActivity activity;
	
	ChatPhotoClickListener(LX_ChatActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		String[] strArr = new String[] {"拍照","相册","删除当前图片"};
		new AlertDialog.Builder(activity)
				.setTitle("打开方式").setItems(strArr, new ChatPhotoDialogListener(this)).show();
		
	}
	
}
