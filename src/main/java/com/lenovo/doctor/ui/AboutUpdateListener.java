/*
 * Click handler for the about screen. It shows the progress dialog, then queues an update-check
 * request for the activity's background sender. The reply is expected by the activity method named
 * getUpdate.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

class AboutUpdateListener implements View.OnClickListener{
	final LX_AboutActivity activity;
	
	AboutUpdateListener(LX_AboutActivity about){
		activity=about;
	}

	@Override
	public void onClick(View v) {
		activity.showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage updateMsg = ThreadMessage.createThreadMessage("getUpdate", RequestType.i_UpdateURL);
		activity.sendToBackgroud(updateMsg);
	}

}
