package com.lenovo.doctor.ui;

import android.view.View;

/**
 * Special project activity's submit listener.
 */
class SubmitClickListener2 implements View.OnClickListener {

	final LX_AddSpecialProjectActivity activity;
	
	SubmitClickListener2(LX_AddSpecialProjectActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View view) {
		activity.submit();
	}
}
