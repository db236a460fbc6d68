/*
 * Binds each assay detail to a recycled row that shows its name, reference range, result and
 * status. getView inflates a row or reuses one and caches its four text views in a holder stored
 * as the view's tag. It blanks the row through clearViews and then fills in only the non-blank
 * fields.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.AssayDetail;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class AssayDetailAdapter extends BaseListAdapter<AssayDetail> {

	public AssayDetailAdapter(List<AssayDetail> items) {
		super(items);
	}

	/**
	 * The holder is shared across calls. getView assigns it before clearViews runs, and clearViews
	 * depends on that.
	 */
	AssayDetailHolder holder = null;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.assay_detail_row);
			holder = new AssayDetailHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.checkItem);
			holder.rangeView = (TextView) convertView.findViewById(R.id.referRange);
			holder.resultView = (TextView) convertView.findViewById(R.id.result);
			holder.statusView = (TextView) convertView.findViewById(R.id.status);
			convertView.setTag(holder);
		} else {
			holder = (AssayDetailHolder) convertView.getTag();
		}

		// A recycled row still shows the previous item's text, and blank fields below skip
		// setText. Clearing first stops old values from showing through on those fields.
		clearViews();
		AssayDetail a = getItemAt(position);

		String name = a.getMC();
		if (!CommonUtils.isBlank(name)) {
			holder.nameView.setText(name);
		}

		String range = a.getCKFW();
		if (!CommonUtils.isBlank(range)) {
			holder.rangeView.setText(range);
		}

		String result = a.getJG();
		if (!CommonUtils.isBlank(result)) {
			holder.resultView.setText(result);
		}

		String status = a.getTS();
		if (!CommonUtils.isBlank(status)) {
			holder.statusView.setText(status);
		}

		return convertView;
	}

	/**
	 * This only works after getView has set holder for the current row.
	 */
	private void clearViews() {
		holder.nameView.setText("");
		holder.rangeView.setText("");
		holder.resultView.setText("");
		holder.statusView.setText("");
	}

	// 界面元素
	private class AssayDetailHolder {
		TextView nameView;
		TextView rangeView;
		TextView resultView;
		TextView statusView;
	}
}
