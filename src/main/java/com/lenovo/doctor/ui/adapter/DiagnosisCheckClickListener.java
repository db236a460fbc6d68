/*
 * Handles a tap on a diagnosis row. An item already in selectedAssays whose box is unchecked first
 * gets a continue/cancel prompt; otherwise checkWithRemark runs at once.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;

/**
 * 诊断项目 选择检查
 */
class DiagnosisCheckClickListener implements View.OnClickListener {

	final int position;
	final AssayProjectAdapter adapter;

	DiagnosisCheckClickListener(AssayProjectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The tapped view must contain a checkbox with this id.
		CheckBox checkBox = (CheckBox) v
				.findViewById(R.id.cb_diagnosis_list_item_check);
		if (adapter.selectedAssays.contains(adapter.getItem(position))
				&& !checkBox.isChecked()) {
			// The dialog is built on BaseActivity.currentActivity, which must be set when the row
			// is tapped.
			AlertDialog dialog = new AlertDialog.Builder(
					BaseActivity.currentActivity).setTitle("提示信息!")
					.setMessage("该项已经存在，是否继续添加？")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("继续", new ConfirmAddListener(this, checkBox))
					.setNegativeButton("取消", new CancelDialogListener(this))
					.create();
			dialog.show();
			return;
		}
		adapter.checkWithRemark(position, checkBox);
	}
}
