/*
 * Asks the user to confirm deleting an assay row: a tap opens a dialog whose cancel and confirm
 * buttons get listeners built from this object, which carries the adapter and row position.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;

class DeleteAssayClickListener implements View.OnClickListener {
    final int position;
	final AssayAdapter adapter;

	DeleteAssayClickListener(AssayAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示")
				.setMessage("您要删除这个化验单吗？")
				.setNegativeButton("取消", new DeleteCancelListener(this))
				.setPositiveButton("确定", new DialogConfirmListener(this)).show();
	}

}
