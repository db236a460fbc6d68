/*
 * Opens the patient-selection screen, then finishes the change-patient screen, so going back does
 * not return to it.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class ChangePatientClickListener implements View.OnClickListener{
	
	final LX_ChangePatientActivity activity;
	ChangePatientClickListener(LX_ChangePatientActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.startCOActivity(LX_SelectPatientActivity.class);
		activity.finish();
		
	}
	
}
