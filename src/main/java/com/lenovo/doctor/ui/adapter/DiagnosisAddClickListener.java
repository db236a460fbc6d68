package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;

/**
 * Row click listener offering to add a prefix or a suffix to a diagnosis.
 */
class DiagnosisAddClickListener implements View.OnClickListener {
	
	final DiagnosisRecordAdapter adapter;
	final int position;
	
	DiagnosisAddClickListener(DiagnosisRecordAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	/**
	 * Positive button edits the prefix (QZ), negative button the suffix (HZ) of this row's
	 * diagnosis.
	 */
	public void onClick(View view) {
		new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示")
				.setMessage("添加").setPositiveButton("添加前缀", new PrefixPickerClickListener(this))
				.setNegativeButton("添加后缀", new SuffixPickerClickListener(this))
				.show();
	}
	
}
