/*
 * On the confirm button, asks the owning listener's survey adapter to delete the survey at that
 * listener's row position.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

	final DeleteSurveyClickListener owner;

	ConfirmDeleteListener(DeleteSurveyClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.adapter.deleteSurvey(owner.position);
	}

}
