/*
 * Lists department child projects by their ZKBM value in the shared project row layout. A view
 * holder is created and tagged only when no recycled row is passed in, and is read back from the
 * tag otherwise.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DepartChildProject;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * Department child project list for ListView.
 */
public class DepartChildProjectAdapter extends
		BaseListAdapter<DepartChildProject> {

	public DepartChildProjectAdapter(List<DepartChildProject> list) {
		super(list);
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);
			ProjectViewHolder holder = new ProjectViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		}
		ProjectViewHolder holder = (ProjectViewHolder) convertView.getTag();
		
		String zkbm = getItemAt(position).getZKBM();
		// A blank ZKBM leaves the text untouched, so a recycled row keeps showing whatever it
		// displayed before.
		if (!CommonUtils.isBlank(zkbm)) {
			holder.nameText.setText(zkbm);
		}

		return convertView;
	}
	
	private class ProjectViewHolder {
		TextView nameText;
	}

}
