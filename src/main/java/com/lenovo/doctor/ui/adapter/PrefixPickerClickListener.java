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
class PrefixPickerClickListener implements DialogInterface.OnClickListener {
	
	final DiagnosisAddClickListener parent;
	
	PrefixPickerClickListener(DiagnosisAddClickListener parent){
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		ListView prefixTypeListView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
		SimpleAdapter typeTypeAdapter = new SimpleAdapter(
				BaseActivity.currentActivity,
				parent.adapter.extendedOptionMaps(), 
				R.layout.lx_list_project_b_row,
				new String[] { "name" }, new int[] { R.id.tv_project_name });
		prefixTypeListView.setAdapter(typeTypeAdapter);
		
		AlertDialog prefixTypeDialog = new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("选择")
				.setView(prefixTypeListView).show();
		prefixTypeListView.setOnItemClickListener(new PrefixItemClickListener(this, prefixTypeDialog));
	}
	
}
