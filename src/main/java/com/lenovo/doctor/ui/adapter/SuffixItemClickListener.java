/*
 * Writes the tapped option's text into the HZ field of the diagnosis the chooser was opened for.
 * That diagnosis is found through the position held by the row listener, which is reached via the
 * picker. The list is then redrawn and the dialog closed.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DiagnosisRecord;

import java.util.List;

/**
 * Sets the selected option as the diagnosis record's suffix (HZ).
 */
class SuffixItemClickListener implements AdapterView.OnItemClickListener {
	
	final SuffixPickerClickListener parent;
	final AlertDialog dialog;
	
	SuffixItemClickListener(SuffixPickerClickListener parent, AlertDialog dialog){
		this.parent = parent;
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextView selected = (TextView) view
				.findViewById(R.id.tv_project_name);
		// The text is read back from the row view, not from the option array, so the stored value
		// is exactly what the row showed.
		String selectedType = selected.getText().toString();
		List<DiagnosisRecord> dList=this.parent.parent.adapter.getList();
		dList.get(this.parent.parent.position).setHZ(selectedType);
		this.parent.parent.adapter.notifyDataSetChanged();
		dialog.dismiss();
	} // SuffixItemClickListener.onItemClick()
	
}
