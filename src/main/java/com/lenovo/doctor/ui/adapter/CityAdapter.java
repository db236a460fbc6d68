/*
 * Shows each city entry's content text in a single-line row, and reuses recycled rows through a
 * view holder stored in the row's tag.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.CityBean;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class CityAdapter extends BaseListAdapter<CityBean>{

	public CityAdapter(List<CityBean> list) {
		super(list);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);
			CityViewHolder holder = new CityViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_project_name);
			convertView.setTag(holder);
		}
		// The holder is read from the tag for both new and recycled rows, since a new row's tag
		// was set just above.
		CityViewHolder holder = (CityViewHolder) convertView.getTag();
		
		String content = getItemAt(position).getContent();
		if (!CommonUtils.isBlank(content)) {
			holder.nameText.setText(content);
		} else {
			// Blank content clears the text explicitly, so a recycled row never keeps the previous
			// city's name.
			holder.nameText.setText("");
		}

		return convertView;
	}

	private class CityViewHolder {
		TextView nameText;
	}

}
