package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

	final DeleteSurveyClickListener c;

	CancelDeleteListener(DeleteSurveyClickListener c) {
		this.c = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
