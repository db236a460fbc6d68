/*
 * AlertDialog builder whose title is the question text and whose content is a single answer field.
 * Callers add the buttons and show the dialog, then read the answer with getAnswer().
 */
package com.lenovo.doctor.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * 项目标题（问题）的回答对话框：标题为问题，输入框填写答案
 */
public class BTAnswerView extends AlertDialog.Builder {

	private EditText edtAnswer;

	public BTAnswerView(Context context, String bt) {
		super(context);
		edtAnswer = new EditText(context);
		edtAnswer.setHint("请输入答案");
		setTitle(bt).setView(edtAnswer);
	}

	/**
	 * 返回填写的答案
	 */
	public String getAnswer() {
		// Surrounding whitespace is trimmed, so an answer of only spaces comes back empty.
		return edtAnswer.getText().toString().trim();
	}
}
