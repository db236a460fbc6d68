/*
 * Shows each past assay as a single row holding its project name. Tapping a row opens the detail
 * screen for that assay through HistoryAssayClickListener.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class HistoryAssayAdapter extends BaseListAdapter<Assay> {

	public HistoryAssayAdapter(List<Assay> items) {
		super(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryAssayHolder holder = null;
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.lx_treatment_assay_row);
			holder = new HistoryAssayHolder();
			holder.adviceView = (TextView) convertView.findViewById(R.id.tvAdvice);
			convertView.setTag(holder);
		} else {
			holder = (HistoryAssayHolder) convertView.getTag();
		}

		Assay a = getItemAt(position);

		// The empty-string branch matters because views are recycled. Without it, a blank name
		// would leave the previous item's name on screen.
		String name = a.getHYXMMC();
		if (!CommonUtils.isBlank(name)) {
			holder.adviceView.setText(name);
		} else {
			holder.adviceView.setText("");
		}

		// A new listener is bound each time, so a recycled row opens the assay at its current
		// position.
		convertView.setOnClickListener(new HistoryAssayClickListener(this, position));

		return convertView;
	}

	// 界面元素
	private class HistoryAssayHolder {
		TextView adviceView;
	}
}
