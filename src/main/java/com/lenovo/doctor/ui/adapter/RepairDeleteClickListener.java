/*
 * Opens a confirmation dialog for cancelling one repair task. The listener carries its adapter,
 * the RepairHistory and the row position, so RepairDeleteConfirmListener can read the task id and
 * position later. The negative button goes to DeleteDialogCancelListener.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.RepairHistory;

class RepairDeleteClickListener implements View.OnClickListener {
	final RepairHistoryAdapter owner;

	final RepairHistory history;

	final int position;

	RepairDeleteClickListener(RepairHistoryAdapter repairHistoryAdapter,
			RepairHistory repairHistory, int position) {
		this.owner = repairHistoryAdapter;
		this.history = repairHistory;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		new AlertDialog.Builder(BaseActivity.currentActivity)
				.setMessage("确定取消该报修任务？").setIcon(R.drawable.ic_launcher)
				.setPositiveButton("确定", new RepairDeleteConfirmListener(this))
				.setNegativeButton("取消", new DeleteDialogCancelListener(this))
				.create().show();
	}
}
