/*
 * Fills doctor schedule rows from each entry's M_YSPB: the name with YQDM in brackets, the SBSJ
 * time, and the remaining count SYH, with a fixed label in place of zero. The text colour of all
 * three columns follows the GZDM title.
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

/**
 * "Doctor" list shows a ListView for "Registration" form.
 */
public class DoctorAdapter extends BaseListAdapter<DepartDoctor> {

	public DoctorAdapter(List<DepartDoctor> list) {
		super(list);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_register_list_row);
			DoctorViewHolder holder = new DoctorViewHolder();
			holder.firstText = (TextView) convertView.findViewById(R.id.tv_register_detail_kind_1);
			holder.secondText = (TextView) convertView.findViewById(R.id.tv_register_detail_kind_2);
			holder.thirdText = (TextView) convertView.findViewById(R.id.tv_register_detail_kind_3);
			convertView.setTag(holder);
		}

		DoctorViewHolder holder = (DoctorViewHolder) convertView.getTag();
		DepartDoctor entity = getItemAt(position);

		String ysxm = entity.getM_YSPB().getYSXM();
		String yqdm = entity.getM_YSPB().getYQDM();
		if (!CommonUtils.isBlank(ysxm)) {
			// For example, the name X with YQDM 12 shows "X(12)". A blank name clears the column
			// even when YQDM is set.
			holder.firstText.setText(ysxm + "(" + yqdm + ")");
		} else {
			holder.firstText.setText("");
		}
		holder.firstText.setGravity(Gravity.LEFT);

		String sbsj = entity.getM_YSPB().getSBSJ();
		if (!CommonUtils.isBlank(sbsj)) {
			holder.secondText.setText(sbsj);
		} else {
			holder.secondText.setText("");
		}

		int syhNum = entity.getSYH();
		// Zero shows the fixed label, and any other count, including a negative one, is shown as
		// its number.
		if (syhNum == 0) {
			holder.thirdText.setText("已满");
		} else {
			holder.thirdText.setText(syhNum + "");
		}
		
		String gzdm = entity.getM_YSPB().getGZDM();
		if (! CommonUtils.isBlank(gzdm)){
			// Four fixed title strings are tested in order, each mapped to its own colour, and any
			// other non-blank title gets doctor_color_5. A blank title sets no colour, so a
			// recycled row keeps the colours of the item it last showed.
			int colorId;
			if (gzdm.equals("市级名中医")) { colorId = CommonUtils.getColorById(R.color.doctor_color_1); }
			else if (gzdm.equals("主任")) { colorId = CommonUtils.getColorById(R.color.doctor_color_2); }
			else if (gzdm.equals("副主任")) { colorId = CommonUtils.getColorById(R.color.doctor_color_3); }
			else if (gzdm.equals("主治")) { colorId = CommonUtils.getColorById(R.color.doctor_color_4); }
			else { colorId = CommonUtils.getColorById(R.color.doctor_color_5); }
			
			holder.firstText.setTextColor(colorId);
			holder.secondText.setTextColor(colorId);
			holder.thirdText.setTextColor(colorId);
		}

		return convertView;
	}

	private class DoctorViewHolder {
		TextView firstText;
		TextView secondText;
		TextView thirdText;
	}
}
