/*
 * Shows special checks as single-line rows holding only the check's name. Each row's view holder
 * is cached in the view tag and reused when the list recycles rows.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.SpecialCheck;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class SpecialCheckAdapter extends BaseListAdapter<SpecialCheck> {

	public SpecialCheckAdapter(List<SpecialCheck> items) {
		super(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpecialCheckHolder holder = null;
		// A new row is inflated only when none is offered for reuse. Otherwise the cached holder
		// is used and findViewById is not called again.
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);
			holder = new SpecialCheckHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		} else {
			holder = (SpecialCheckHolder) convertView.getTag();
		}

		final SpecialCheck s = getItemAt(position);
		String name = s.getMC();
		if (!CommonUtils.isBlank(name)) {
			holder.nameView.setText(name);
		}

		return convertView;
	}

	private class SpecialCheckHolder {
		TextView nameView;
	}
}
