package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

	final DeleteSurveyClickListener owner;

	ConfirmDeleteListener(DeleteSurveyClickListener c) {
		owner = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.adapter.deleteSurvey(owner.position);
	}

}
