/*
 * Renders each travel standard entry as a row with a shared title, the entry's content and three
 * category values. The title is given once in the constructor and written into every row.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.TravelStandard.Bean;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class StandardListAdapter extends BaseListAdapter<Bean> {

	/**
	 * The same title goes on every row. A blank title leaves the content label as the layout sets
	 * it.
	 */
	String title;

	public StandardListAdapter(String title, List<Bean> items) {
		super(items);
		this.title = title;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StandardListHolder holder = null;
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.ll_standard_row);
			holder = new StandardListHolder();
			holder.contentView = (TextView) convertView.findViewById(R.id.tvContent);
			holder.contentValueView = (TextView) convertView.findViewById(R.id.tvContentValue);
			holder.highView = (TextView) convertView.findViewById(R.id.tvForHigh);
			holder.lessHighView = (TextView) convertView.findViewById(R.id.tvForLessHigh);
			holder.otherView = (TextView) convertView.findViewById(R.id.tvForOther);
			convertView.setTag(holder);
		} else {
			holder = (StandardListHolder) convertView.getTag();
		}

		Bean s = getItemAt(position);

		// Each field below is written only when it is non-blank. A blank value therefore leaves
		// whatever text the row already held.
		if (!CommonUtils.isBlank(title)) {
			holder.contentView.setText(title);
		}

		String content = s.getContent();
		if (!CommonUtils.isBlank(content)) {
			holder.contentValueView.setText(content);
		}

		// The high, less-high and other fields come from getZGZC, getFGZC and getOther
		// respectively.
		String high = s.getZGZC();
		if (!CommonUtils.isBlank(high)) {
			holder.highView.setText(high);
		}

		String lessHigh = s.getFGZC();
		if (!CommonUtils.isBlank(lessHigh)) {
			holder.lessHighView.setText(lessHigh);
		}

		String other = s.getOther();
		if (!CommonUtils.isBlank(other)) {
			holder.otherView.setText(other);
		}

		return convertView;
	}

	// 界面
	private class StandardListHolder {
		TextView contentView;
		TextView contentValueView;
		TextView highView;
		TextView lessHighView;
		TextView otherView;
	}
}
