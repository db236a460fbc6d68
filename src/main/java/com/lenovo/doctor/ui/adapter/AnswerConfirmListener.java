/*
 * Handles the confirm button of an answer dialog: it copies the answer from BTAnswerView into the
 * item at position, closes the dialog, then toggles that item with its CheckBox.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lenovo.doctor.view.BTAnswerView;

class AnswerConfirmListener implements DialogInterface.OnClickListener {

	private final AssayProjectAdapter adapter;
	private final BTAnswerView answerView;
	private final int position;
	private final CheckBox checkBox;

	AnswerConfirmListener(AssayProjectAdapter adapter, int position,
			BTAnswerView answerView, CheckBox checkBox) {
		this.adapter = adapter;
		this.position = position;
		this.answerView = answerView;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The answer is stored before toggleItem runs, so the item already holds it when it is
		// toggled.
		adapter.getItem(position).setBTAnswer(answerView.getAnswer());
		dialog.dismiss();
		adapter.toggleItem(position, checkBox);
	}

}
