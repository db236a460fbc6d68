/*
 * Shows the MC of each diagnosis assay item in a single-text row, using the same layout as
 * DoctorProjectAdapter.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DiagnosisAssay;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class ProjectListAdapter extends BaseListAdapter<DiagnosisAssay> {

	public ProjectListAdapter(List<DiagnosisAssay> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);
			
			holder = new ViewHolder();
			holder.projectName = (TextView)convertView.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		String MCString = getItem(position).getMC();
		// A blank MC clears the text, so a recycled row never shows another item's name.
		if (!CommonUtils.isBlank(MCString)) {
			holder.projectName.setText(MCString);
		} else {
			holder.projectName.setText("");
		}
		return convertView;
	}

	private class ViewHolder {
		TextView projectName;
	}
}
