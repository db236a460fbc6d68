/*
 * Fills a three-column register row for each department doctor: the schedule's SBSJ with YQDM in
 * brackets on a second line, then the SYH count, with the third column set to empty text.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DepartDoctor;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class DepartDoctorAdapter extends BaseListAdapter<DepartDoctor> {
	
	public DepartDoctorAdapter(List<DepartDoctor> list) {
		super(list);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_register_list_row);
			holder = new ViewHolder();
			holder.titleText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_1);
			holder.numberText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_2);
			holder.emptyText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		DepartDoctor item = getItem(position);
		String SBSJString = item.getM_YSPB().getSBSJ();
		String YQDMString = item.getM_YSPB().getYQDM();
		// When SBSJ is blank, the title keeps whatever text the view already had. Otherwise SBSJ
		// "AM" and YQDM "East" give "AM" above "(East)".
		if (!CommonUtils.isBlank(SBSJString)) {
			holder.titleText.setText(SBSJString + "\n" +"(" + YQDMString + ")");
		}
		holder.titleText.setGravity(Gravity.LEFT);

		holder.emptyText.setText("");
		int SYHint = item.getSYH();
		// Concatenating with the empty string turns the int into text, so 12 becomes "12"; setText
		// with a bare int would be read as a string resource id.
		holder.numberText.setText("" + SYHint);
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView titleText;
		TextView numberText;
		TextView emptyText;
	}
}
