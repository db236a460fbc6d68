/*
 * Shows one project name (MC) per row in a single-text layout, reusing the holder cached in a
 * recycled row.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DoctorProject;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class DoctorProjectAdapter extends BaseListAdapter<DoctorProject> {
	public DoctorProjectAdapter(List<DoctorProject> list) {
		super(list);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);

			holder = new ViewHolder();
			holder.projectNameText = (TextView) convertView.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String MCString = getItem(position).getMC();
		// Only a non-blank MC is written; a blank one leaves the text as it was, whereas
		// ProjectListAdapter clears it.
		if (!CommonUtils.isBlank(MCString)) {
			holder.projectNameText.setText(MCString);
		}
		return convertView;
	}
	
	private class ViewHolder {
		TextView projectNameText;
	}
}
