/*
 * Submit button of the close dialog: checks that a reason was entered, then shows a progress
 * dialog and hands a "FreezingPatientFriends" request to the current activity's background sender.
 */
package com.lenovo.doctor.view;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

class CloseHYHSubmitListener implements View.OnClickListener {
	
	final CloseHYHDialog owner;
	
	CloseHYHSubmitListener(CloseHYHDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		String tempReason = this.owner.edtReason.getText().toString().trim();
		// The text was trimmed, so a reason made only of spaces counts as blank and only a toast
		// is shown.
		if (CommonUtils.isBlank(tempReason)) {
			CommonUtils.showToast("请输入关闭原因！", false);
		} else {
			BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage thm = ThreadMessage.createThreadMessage("FreezingPatientFriends", RequestType.i_FreezingPatientFriends);
			// Payload: data1 is the owner's tempHYHID, data2 the trimmed reason and data3 the
			// fixed value "1".
			thm.setStringData1(this.owner.tempHYHID);
			thm.setStringData2(this.owner.edtReason.getText().toString().trim());
			thm.setStringData3("1");
			BaseActivity.currentActivity.sendToBackgroud(thm);
		}
	}
	
}
