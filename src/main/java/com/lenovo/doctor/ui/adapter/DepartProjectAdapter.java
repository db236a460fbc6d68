/*
 * Lists department projects by their MC value in the shared project row layout. A view holder is
 * created and tagged only when no recycled row is passed in, and is read back from the tag
 * otherwise.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * Department project list for ListView.
 */
public class DepartProjectAdapter extends BaseListAdapter<DepartProject> {

	public DepartProjectAdapter(List<DepartProject> list) {
		super(list);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);
			DepartProjectViewHolder holder = new DepartProjectViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		}
		DepartProjectViewHolder holder = (DepartProjectViewHolder) convertView.getTag();
		
		String mc = getItemAt(position).getMC();
		// A blank MC leaves the text untouched, so a recycled row keeps showing whatever it
		// displayed before.
		if (!CommonUtils.isBlank(mc)) {
			holder.nameText.setText(mc);
		}

		return convertView;
	}
	
	private class DepartProjectViewHolder {
		TextView nameText;
	}

}
