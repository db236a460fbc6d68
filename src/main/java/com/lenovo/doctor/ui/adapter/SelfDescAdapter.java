/*
 * Binds self-described health entries to rows of ZT, JLSJ and NR, using the holder cached in each
 * row's tag.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HealthSelfDesc;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class SelfDescAdapter extends BaseListAdapter<HealthSelfDesc> {
	
	public SelfDescAdapter(List<HealthSelfDesc> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.health_self_desc_row);
			holder = new ViewHolder();
			holder.statusText = (TextView)convertView.findViewById(R.id.tvZT);
			holder.timeText = (TextView)convertView.findViewById(R.id.tvTime);
			holder.contentText = (TextView)convertView.findViewById(R.id.tvNR);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		HealthSelfDesc info = getItem(position);
		
		String ZT = info.getZT();
		// Each field is written only when non-blank. A blank one leaves the view's current text in
		// place, which on a recycled row is the text of the entry bound there before.
		if (!CommonUtils.isBlank(ZT)) {
			holder.statusText.setText(ZT);
		}
		
		String JLSJ = info.getJLSJ();
		if (!CommonUtils.isBlank(JLSJ)) {
			holder.timeText.setText(JLSJ);
		}
		
		String NR = info.getNR();
		if (!CommonUtils.isBlank(NR)) {
			holder.contentText.setText(NR);
		}
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView statusText;
		TextView timeText;
		TextView contentText;
	}
}
