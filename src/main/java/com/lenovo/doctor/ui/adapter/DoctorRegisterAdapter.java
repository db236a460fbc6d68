/*
 * Lists doctors by their schedule entry (M_YSPB). The title is YSXM followed by YQDM in brackets,
 * the second column is SBSJ, and the third column is hidden. The row layout is the one
 * DepartDoctorAdapter uses.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DoctorDoctor;
import com.lenovo.doctor.domain.DoctorPaiban;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class DoctorRegisterAdapter extends BaseListAdapter<DoctorDoctor> {

	public DoctorRegisterAdapter(List<DoctorDoctor> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_register_list_row);
			holder = new ViewHolder();
			holder.titleText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_1);
			holder.dateText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_2);
			holder.thirdText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		DoctorPaiban paiban = getItem(position).getM_YSPB();
		
		String YSXMString = paiban.getYSXM();
		String YQDMString = paiban.getYQDM();
		// Both parts are joined without a check, so a null part appears as the text null, e.g.
		// "YSXM(null)".
		holder.titleText.setText(YSXMString + "(" + YQDMString + ")");
		holder.titleText.setGravity(Gravity.LEFT);
		
		String SBSJString = paiban.getSBSJ();
		// A blank SBSJ leaves the date column with whatever text it already had.
		if (!CommonUtils.isBlank(SBSJString)) {
			holder.dateText.setText(SBSJString);
		}
		
		// The column is hidden on every bind, whereas DepartDoctorAdapter keeps it visible and
		// sets it to empty text.
		holder.thirdText.setVisibility(View.GONE);

		return convertView;
	}
	
	private class ViewHolder {
		TextView titleText;
		TextView dateText;
		TextView thirdText;
	}
}
