/*
 * Cancels the delete-confirmation dialog when its button is pressed, leaving the survey list as it
 * was.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

	final DeleteSurveyClickListener owner;

	CancelDeleteListener(DeleteSurveyClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
