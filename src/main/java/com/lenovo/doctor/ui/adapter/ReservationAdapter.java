/*
 * Binds reservations to icon rows. The first column shows YYXH on a background chosen by whether
 * BRXM is filled, the second shows a four-line summary, and the third is hidden.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DoctorReservation;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

// 预约列表界面
public class ReservationAdapter extends BaseListAdapter<DoctorReservation> {

	public ReservationAdapter(List<DoctorReservation> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_register_ico_list_row);
			holder = new ViewHolder();
			holder.numberText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_1);
			holder.detailText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_2);
			holder.hiddenText = (TextView)convertView.findViewById(R.id.tv_register_detail_kind_3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		DoctorReservation reservation = getItem(position);
		
		String BRXMString = reservation.getBRXM();
		// A blank BRXM picks ico_reservation_tv and a filled one picks ico_reservation_tv_1. Both
		// branches set a background, so a recycled row always gets the one that matches its
		// reservation.
		if (CommonUtils.isBlank(BRXMString)) {
			holder.numberText.setBackgroundResource(R.drawable.ico_reservation_tv);
		}else {
			holder.numberText.setBackgroundResource(R.drawable.ico_reservation_tv_1);
		}
		
		int YYXHint = reservation.getYYXH();
		// Concatenation turns the int into text, because setText with an int would be taken as a
		// string resource id.
		holder.numberText.setText("" + YYXHint);
		
		String YYSJString = reservation.getYYSJ();
		String brxmString = reservation.getBRXM();
		String LXDHString = reservation.getLXDH();
		String remarkString = reservation.getRemark();
		holder.detailText.setGravity(Gravity.LEFT);
		// The four values are joined without a check, so a null one appears as null after its
		// label; a reservation with no remark ends with the remark label followed by null.
		holder.detailText.setText("预约时间：" + YYSJString + "\n" + "病人姓名：" + brxmString + "\n" + "病人电话：" + LXDHString + "\n" + "备注：" + remarkString);
		
		holder.hiddenText.setVisibility(View.GONE);
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView numberText;
		TextView detailText;
		TextView hiddenText;
	}
	
}
