/*
 * Fills reservation rows with the sequence number YYXH, the time text YYSJ and a third column that
 * is always empty, reusing rows through a holder stored in the row's tag.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DepartReservation;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * Registration list for ListView.
 */
public class DepartReservationAdapter extends
		BaseListAdapter<DepartReservation> {

	public DepartReservationAdapter(List<DepartReservation> list) {
		super(list);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = CommonUtils
					.inflateView(R.layout.lx_register_ico_list_row);
			ReservationViewHolder holder = new ReservationViewHolder();
			holder.indexText = (TextView) convertView
					.findViewById(R.id.tv_register_detail_kind_1);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.tv_register_detail_kind_2);
			holder.blankText = (TextView) convertView
					.findViewById(R.id.tv_register_detail_kind_3);
			convertView.setTag(holder);
		}
		ReservationViewHolder holder = (ReservationViewHolder) convertView
				.getTag();

		DepartReservation entity = getItemAt(position);

		int newHao = entity.getYYXH();
		// The int is turned into text by joining it with an empty string, so 7 becomes "7".
		// Passing the int itself to setText would be taken as a resource id.
		holder.indexText.setText(newHao + "");
		holder.blankText.setText("");

		String timeDetail = entity.getYYSJ();
		// A blank time leaves a recycled row's previous time in place.
		if (!CommonUtils.isBlank(timeDetail)) {
			holder.timeText.setText(timeDetail);
		}

		return convertView;
	}

	private class ReservationViewHolder {
		TextView indexText;
		TextView timeText;
		TextView blankText;
	}

}
