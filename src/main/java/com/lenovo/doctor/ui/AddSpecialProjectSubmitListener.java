/*
 * Forwards a click on the special-project screen's submit view straight to the activity's
 * submit(), and keeps no state of its own.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * Special project activity's submit listener.
 */
class AddSpecialProjectSubmitListener implements View.OnClickListener {

	final LX_AddSpecialProjectActivity activity;
	
	AddSpecialProjectSubmitListener(LX_AddSpecialProjectActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View view) {
		activity.submit();
	}
}
