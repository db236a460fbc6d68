/*
 * Binds history entries to rows of diagnosis (LCZD), XGSJ and doctor (YSXM), reading the views
 * from the holder cached in each row's tag.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.History;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

//历史诊断列表
public class HistoryDiagnosisAdapter extends BaseListAdapter<History> {
	
	public HistoryDiagnosisAdapter(List<History> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_history_diagnosis_row);
			holder = new ViewHolder();
			holder.diagnosisText = (TextView)convertView.findViewById(R.id.tvName);
			holder.dateText = (TextView)convertView.findViewById(R.id.tvDateTime);
			holder.doctorText = (TextView)convertView.findViewById(R.id.tvDoctor);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		History info = getItem(position);

		String LCZDString = info.getLCZD();
		// Each of the three fields is cleared to empty text when blank, so nothing from a recycled
		// row survives. An entry with no LCZD shows an empty diagnosis line rather than the
		// previous entry's diagnosis.
		if (!CommonUtils.isBlank(LCZDString)) {
			holder.diagnosisText.setText(LCZDString);
		} else {
			holder.diagnosisText.setText("");
		}
		
		String XGSJString = info.getXGSJ();
		if (!CommonUtils.isBlank(XGSJString)) {
			holder.dateText.setText(XGSJString);
		} else {
			holder.dateText.setText("");
		}
		
		String YSXMString = info.getYSXM();
		if (!CommonUtils.isBlank(YSXMString)) {
			holder.doctorText.setText(YSXMString);
		} else {
			holder.doctorText.setText("");
		}
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView diagnosisText;
		TextView dateText;
		TextView doctorText;
	}
}
