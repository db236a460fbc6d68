/*
 * Handles the suffix button of the add dialog by closing that dialog and opening a titled chooser.
 * The chooser lists the extendedOptionMaps entries through a SimpleAdapter that puts each map's
 * "name" into tv_project_name. The item listener is attached after show() so that it can receive
 * the new dialog to dismiss.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * Shows the extended options to pick the diagnosis suffix (HZ).
 */
class SuffixPickerClickListener implements DialogInterface.OnClickListener {
	
	final DiagnosisAddClickListener parent;
	
	SuffixPickerClickListener(DiagnosisAddClickListener parent){
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialogInterface, int which) {
		// Closes the add dialog before the chooser opens.
		dialogInterface.dismiss();
		ListView suffixListView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
		SimpleAdapter suffixAdapter = new SimpleAdapter(
				BaseActivity.currentActivity,
				parent.adapter.extendedOptionMaps(), 
				R.layout.lx_list_project_b_row,
				new String[] { "name" }, new int[] { R.id.tv_project_name });
		suffixListView.setAdapter(suffixAdapter);
		
		AlertDialog suffixDialog = new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("选择")
				.setView(suffixListView).show();
		suffixListView.setOnItemClickListener(new SuffixItemClickListener(this, suffixDialog));
	}
	
}
