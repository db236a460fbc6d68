/*
 * When a survey row's delete button is tapped, shows a confirmation dialog on
 * BaseActivity.currentActivity. The cancel button goes to CancelDeleteListener and the confirm
 * button to ConfirmDeleteListener; both keep this instance so they can reach its adapter and
 * position.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;

// 删除问卷的事件
class DeleteSurveyClickListener implements View.OnClickListener {

	final SurveyListAdapter adapter;
	final int position;

	DeleteSurveyClickListener(SurveyListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Needs a current activity to be set, because it is the dialog's context.
		AlertDialog.Builder dialog = new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示").setMessage("您要删除这个特检单吗？");
		dialog.setNegativeButton("取消", new CancelDeleteListener(this));
		dialog.setPositiveButton("确定", new ConfirmDeleteListener(this));
		dialog.show();
	}
}
