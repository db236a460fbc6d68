/*
 * Shows a dialog whose message embeds the given phone string when the phone button is tapped. The
 * positive and negative buttons go to PhoneDialogConfirmListener and PhoneDialogCancelListener,
 * and each receives this listener as owner.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;

/**
 * 
 * 功能描述： 接受人联系方式
 * 
 * 
 */
class PhoneCallClickListener implements View.OnClickListener {
	final RepairHistoryAdapter owner;

	final String phone;

	PhoneCallClickListener(RepairHistoryAdapter repairHistoryAdapter,
			String phone) {
		this.owner = repairHistoryAdapter;
		this.phone = phone;
	}

	@Override
	public void onClick(View view) {
		new AlertDialog.Builder(BaseActivity.currentActivity)
				.setMessage("拨打电话" + this.phone)
				.setIcon(R.drawable.ic_launcher)
				.setPositiveButton("确定", new PhoneDialogConfirmListener(this))
				.setNegativeButton("取消", new PhoneDialogCancelListener(this))
				.create().show();
	}
}
