/*
 * Handles the prefix button of the add dialog by closing that dialog and opening a titled chooser.
 * The chooser lists the basicOptionMaps entries through a SimpleAdapter that puts each map's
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
 * Shows the basic options to pick the diagnosis prefix (QZ).
 */
class PrefixPickerClickListener implements DialogInterface.OnClickListener {
	
	final DiagnosisAddClickListener parent;
	
	PrefixPickerClickListener(DiagnosisAddClickListener parent){
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialogInterface, int which) {
		// Closes the add dialog before the chooser opens.
		dialogInterface.dismiss();
		ListView prefixListView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
		SimpleAdapter prefixAdapter = new SimpleAdapter(
				BaseActivity.currentActivity,
				parent.adapter.basicOptionMaps(), 
				R.layout.lx_list_project_b_row,
				new String[] { "name" }, new int[] { R.id.tv_project_name });
		prefixListView.setAdapter(prefixAdapter);
		
		AlertDialog prefixDialog = new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("选择")
				.setView(prefixListView).show();
		prefixListView.setOnItemClickListener(new PrefixItemClickListener(this, prefixDialog));
	}
	
}
