/*
 * Dialog click handler that starts the diagnosis main screen through the activity's
 * startCOActivity, whichever button was pressed, since which is not read.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class AddSpecialProjectDialogListener implements android.content.DialogInterface.OnClickListener{
	
	final LX_AddSpecialProjectActivity activity;
	AddSpecialProjectDialogListener(LX_AddSpecialProjectActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
			activity.startCOActivity(LX_DiagnosisMainActivity.class);
	}

}
