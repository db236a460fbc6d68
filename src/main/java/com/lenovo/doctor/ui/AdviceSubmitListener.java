/*
 * Submit handler for the feedback screen. Text shorter than two characters only shows a toast, so
 * a single typed character is refused. Two or more characters call setAdvice.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class AdviceSubmitListener implements View.OnClickListener {
	final LX_AdviceActivity activity;

	AdviceSubmitListener(LX_AdviceActivity action) {
		activity = action;
	}

	@Override
	public void onClick(View v) {
		if (activity.et_advice_opinion.getText().length() < 2) {
			CommonUtils.showToast("请填写你的反馈意见,方便我们改进", false);
		} else {
			activity.setAdvice();
		}
	}
}
