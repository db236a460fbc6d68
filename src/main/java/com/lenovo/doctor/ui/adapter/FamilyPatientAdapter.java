/*
 * Lists patients with their device, one row per item showing BRXM and ZLMC, and reuses the holder
 * cached in a recycled row.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HealthPatient;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

//家庭健康-患者及设备列表
public class FamilyPatientAdapter extends BaseListAdapter<HealthPatient> {
	
	public FamilyPatientAdapter(List<HealthPatient> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.family_health_row);
			holder = new ViewHolder();
			holder.nameText = (TextView)convertView.findViewById(R.id.tvName);
			holder.equipmentText = (TextView)convertView.findViewById(R.id.tvEquipment);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		HealthPatient info = getItem(position);
		
		String BRXM = info.getBRXM();
		// A blank value is written as empty text rather than skipped, so a recycled row never
		// shows the previous patient's name or device.
		if (!CommonUtils.isBlank(BRXM)) {
			holder.nameText.setText(BRXM);
		} else {
			holder.nameText.setText("");
		}
		
		String ZLMC = info.getZLMC();
		if (!CommonUtils.isBlank(ZLMC)) {
			holder.equipmentText.setText(ZLMC);
		} else {
			holder.equipmentText.setText("");
		}
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView nameText;
		TextView equipmentText;
	}
	
}
