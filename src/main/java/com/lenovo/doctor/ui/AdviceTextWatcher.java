/*
 * Keeps the feedback screen's remaining-character label in step with the edit box: onTextChanged
 * recomputes the activity's Rest_Length, and the before and after callbacks print it.
 */
package com.lenovo.doctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

class AdviceTextWatcher implements TextWatcher{
	
	final LX_AdviceActivity activity;
	
	AdviceTextWatcher(LX_AdviceActivity action){
		activity=action;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Recomputes only while the stored count is non-negative. For example, if MAX_LENGTH were
		// 200, then 150 typed characters would give 50.
		if(activity.Rest_Length >= 0)
		{
			activity.Rest_Length=activity.MAX_LENGTH - activity.et_advice_opinion.getText().length();
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Runs before the edit is applied, so it prints the count left by the previous change;
		// afterTextChanged then prints the updated count.
		activity.tvRestNum .setText("还能输入"+ activity.Rest_Length +"个字");

	}
	
	@Override
	public void afterTextChanged(Editable s) {
		activity.tvRestNum .setText("还能输入"+ activity.Rest_Length +"个字");
		
	}
	

}
