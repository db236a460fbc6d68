/*
 * Acts on the choice made in ChatPhotoClickListener's dialog, reaching the chat screen through
 * that listener's activity field: index 0 opens the camera and index 1 the album.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;
import android.view.View;

class ChatPhotoDialogListener implements DialogInterface.OnClickListener{
	
	final ChatPhotoClickListener chatClickListener;
	
	ChatPhotoDialogListener(ChatPhotoClickListener clickListener){
		this.chatClickListener=clickListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0)
		{
			chatClickListener.activity.openCamera();
		}
		else if (which == 1)
		{
			chatClickListener.activity.openPhotos();
		}
		else
		{
			// Any other index, which is 2 for removing the picture, clears and hides the preview
			// so ChatSendClickListener sees no attachment. It also empties fileName, which would
			// otherwise be sent as the URL.
			chatClickListener.activity.ivPhoto.setImageBitmap(null);
			chatClickListener.activity.ivPhoto.setVisibility(View.GONE);
			chatClickListener.activity.fileName="";
		}
		
	}

}
