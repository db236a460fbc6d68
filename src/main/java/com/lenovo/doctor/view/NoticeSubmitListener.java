/*
 * Submit button of the notice popup: rejects blank or all-space input with a toast. Otherwise it
 * shows a progress dialog and queues an "AddPatientFriendsNoticeFinished" request on the current
 * activity's background sender.
 */
package com.lenovo.doctor.view;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 弹出窗口:发布公告
 * 
 * 提交按钮监听器
 * 
 */
class NoticeSubmitListener implements View.OnClickListener {
	
	final PatientFriendsNoticeDialog owner;
	
	NoticeSubmitListener(PatientFriendsNoticeDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		String tempYYZT = this.owner.edtNotice.getText().toString().trim();
		if (CommonUtils.isBlank(tempYYZT)) {
			CommonUtils.showToast("请输入公告信息！", false);
		} else {
			BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage thm = ThreadMessage.createThreadMessage("AddPatientFriendsNoticeFinished", RequestType.i_AddPatientFriendsNotice);
			// Payload: data1 is the owner's tempHYHID, data2 the signed-in user's YHID and data3
			// the notice text, read and trimmed again from the field.
			thm.setStringData1(this.owner.tempHYHID);
			thm.setStringData2(UserSession.getCurrentUser().getYHID());
			thm.setStringData3(this.owner.edtNotice.getText().toString().trim());
			BaseActivity.currentActivity.sendToBackgroud(thm);
		}
	}
	
}
