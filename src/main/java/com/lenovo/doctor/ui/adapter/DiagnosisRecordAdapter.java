/*
 * Renders the diagnosis list. Each row shows the ICD code, the clinical diagnosis, a prefix and a
 * suffix, along with a delete button, and a row click opens the prefix/suffix chooser. The adapter
 * also supplies the chooser options as maps keyed "name" for SimpleAdapter, and switches between
 * the list and an empty view. bindViews must run before refreshVisibility, which uses both views.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DiagnosisRecord;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Diagnosis Record Adapter for diagnosis list.
 */
public class DiagnosisRecordAdapter extends BaseListAdapter<DiagnosisRecord>{

	private ListView listView;
	private LinearLayout emptyView;
	/**
	 * These are the prefix choices shown through basicOptionMaps. There are eighteen entries, and
	 * the first is a single space.
	 */
	public String[] positionOptions = new String[] { " ", "?", "左", "右", "双",
		"上", "中", "下", "左上", "左下", "右上", "右下", "术后", "放疗后", "化疗后", "除外", "复查", "待查" };

	/**
	 * These are the suffix choices: the eighteen prefix entries followed by three more, twenty-one
	 * in total, used by extendedOptionMaps.
	 */
	public String[] positionOptionsExtended = new String[] { " ", "?", "左", "右", "双",
		"上", "中", "下", "左上", "左下", "右上", "右下", "术后", "放疗后", "化疗后", "除外", "复查", "待查", 
		"治疗中", "伴感染", "治疗后"}; 


	public DiagnosisRecordAdapter(List<DiagnosisRecord> list) {
		super(list);
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call inflates a fresh row and ignores convertView, so a blank field stays empty
		// instead of showing a recycled row's text.
		View view = CommonUtils.inflateView(R.layout.lx_diagnosis_record_delete_list_row);
		DiagnosisViewHolder holder = new DiagnosisViewHolder();
		holder.icdNum = (TextView) view.findViewById(R.id.tv_diagnosis_icd_num);
		holder.icdName = (TextView) view.findViewById(R.id.tv_diagnosis_icd_name);
		holder.icdNameFront = (TextView) view.findViewById(R.id.tv_diagnosis_icd_name_f);
		holder.icdNameBack = (TextView) view.findViewById(R.id.tv_diagnosis_icd_name_b);
		holder.deleteButton = (Button)view.findViewById(R.id.btnDiagnosisDelete);
		view.setTag(holder);

		DiagnosisRecord entity = getItemAt(position);

		String icd = entity.getICD();
		if (!CommonUtils.isBlank(icd)) {
			holder.icdNum.setText(icd);
		}

		String lczd = entity.getLCZD();
		if (!CommonUtils.isBlank(lczd)) {
			holder.icdName.setText(lczd);
		}

		String qz = entity.getQZ();
		if (!CommonUtils.isBlank(qz)) {
			holder.icdNameFront.setText(qz);
		}

		String hz = entity.getHZ();
		if (!CommonUtils.isBlank(hz)) {
			holder.icdNameBack.setText(hz);
		}
		
		// Both listeners capture the position at bind time. After a delete, refreshVisibility
		// calls notifyDataSetChanged, so rows are rebuilt with current positions.
		holder.deleteButton.setOnClickListener(new DiagnosisDeleteClickListener(this,position));
		view.setOnClickListener(new DiagnosisAddClickListener(this,position));

		return view;
	} // DiagnosisRecordAdapter::getView()
	
	/**
	 * Wraps each prefix option in its own map under the key "name", in array order, so eighteen
	 * options give eighteen one-entry maps.
	 */
	final ArrayList<HashMap<String, String>> basicOptionMaps(){
		ArrayList<HashMap<String, String>> listPreData = new ArrayList<HashMap<String,String>>();
		for(int i=0; i<positionOptions.length; i++) {
			HashMap<String, String> hmpreData = new HashMap<String, String>();
			hmpreData.put("name", positionOptions[i]);
			listPreData.add(hmpreData);
		}
		return listPreData;
	}
	
	final ArrayList<HashMap<String, String>> extendedOptionMaps(){
		ArrayList<HashMap<String, String>> listPreData = new ArrayList<HashMap<String,String>>();
		for(int i=0; i<positionOptionsExtended.length; i++) {
			HashMap<String, String> hmpreData = new HashMap<String, String>();
			hmpreData.put("name", positionOptionsExtended[i]);
			listPreData.add(hmpreData);
		}
		return listPreData;
	}
	
	/**
	 * Hides the list and shows the empty view when there are no items, otherwise does the reverse,
	 * then redraws. listView and emptyView are null until bindViews is called.
	 */
	public void refreshVisibility(){
		if (this.getList().size() < 1) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		else {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
		DiagnosisRecordAdapter.this.notifyDataSetChanged();
	}
	
	public void bindViews(ListView listView, LinearLayout emptyView){
		this.listView = listView;
		this.emptyView = emptyView;
	}
	

	private class DiagnosisViewHolder {
		TextView icdNum;
		TextView icdName;
		TextView icdNameFront;
		TextView icdNameBack;
		Button deleteButton;
	}

}
