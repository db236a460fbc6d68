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
class SuffixPickerClickListener implements DialogInterface.OnClickListener {
	
	final DiagnosisAddClickListener parent;
	
	SuffixPickerClickListener(DiagnosisAddClickListener parent){
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		ListView typeTypeListView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
		SimpleAdapter typeTypeAdapter = new SimpleAdapter(
				BaseActivity.currentActivity,
				parent.adapter.basicOptionMaps(), 
				R.layout.lx_list_project_b_row,
				new String[] { "name" }, new int[] { R.id.tv_project_name });
		typeTypeListView.setAdapter(typeTypeAdapter);
		
		AlertDialog typeTypeDialog = new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("选择")
				.setView(typeTypeListView).show();
		typeTypeListView.setOnItemClickListener(new SuffixItemClickListener(this, typeTypeDialog));
	}
	
}
