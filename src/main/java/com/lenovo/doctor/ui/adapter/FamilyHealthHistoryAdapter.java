/*
 * Renders blood-pressure readings. Each item's CLZ text is split into systolic, diastolic and
 * pulse values, which are shown with units from PatientCache along with the pulse pressure and
 * CLSJ. Each bind first paints the row green with no icons. It then checks systolic, diastolic and
 * pulse in that order against PatientCache bounds. The first value out of range marks the row
 * abnormal, turns that value red with a high or low icon, and skips the later checks.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.domain.DevicesUserDetail;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

// 家庭健康-检测历史
public class FamilyHealthHistoryAdapter extends BaseListAdapter<DevicesUserDetail> {
	
	public FamilyHealthHistoryAdapter(List<DevicesUserDetail> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_family_health_history_row);
			holder = new ViewHolder();
			holder.stateText = (TextView)convertView.findViewById(R.id.tvState);
			holder.ssyText = (TextView)convertView.findViewById(R.id.tvSSY);
			holder.ssyStateIcon = (ImageView)convertView.findViewById(R.id.ivSSYState);
			holder.szyText = (TextView)convertView.findViewById(R.id.tvSZY);
			holder.szyStateIcon = (ImageView)convertView.findViewById(R.id.tvSZYState);
			holder.mycText = (TextView)convertView.findViewById(R.id.tvMYC);
			holder.mbText = (TextView)convertView.findViewById(R.id.tvMB);
			holder.mbStateIcon = (ImageView)convertView.findViewById(R.id.tvMBState);
			holder.dateTimeText = (TextView)convertView.findViewById(R.id.tvDateTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DevicesUserDetail data = getItem(position);
		
		String CLZString = data.getCLZ();
		// Brackets are stripped and the rest is split on commas, so "[120,80,70]" gives 120, 80
		// and 70. Integer.valueOf does not trim, so "[120, 80,70]" throws NumberFormatException,
		// and fewer than three parts throws ArrayIndexOutOfBoundsException.
		String temp = CLZString.replaceAll("\\[", "").replaceAll("\\]","");
		String[] arr = temp.split("\\,");
		int satolic = Integer.valueOf(arr[0]);
		int diastolic = Integer.valueOf(arr[1]);
		int mai = Integer.valueOf(arr[2]);
		
		holder.ssyText.setText(arr[0] + PatientCache.systolicUnit);//收缩压
		holder.szyText.setText(arr[1] + PatientCache.diastolicUnit);//舒张压
		// Pulse pressure is systolic minus diastolic, shown with the systolic unit: 120 and 80
		// give 40.
		holder.mycText.setText((satolic-diastolic) + PatientCache.systolicUnit);//脉压差
		holder.mbText.setText(arr[2] + PatientCache.pulseUnit);//脉搏
		holder.dateTimeText.setText(data.getCLSJ());
		// Colors, backgrounds and icons are reset first because a recycled row may still carry an
		// earlier reading's red state.
		holder.stateText.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
		holder.stateText.setBackgroundResource(R.drawable.circle_btn2);
		holder.ssyText.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
		holder.szyText.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
		holder.mbText.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
		holder.ssyStateIcon.setImageBitmap(null);
		holder.szyStateIcon.setImageBitmap(null);
		holder.mbStateIcon.setImageBitmap(null);
		
		// Both bounds are exclusive, so a value equal to either bound counts as abnormal. With
		// systolicUpper 140, a systolic of 140 gets the high icon, while 139 passes if it is also
		// above systolicLower.
		if(PatientCache.systolicUpper > satolic && satolic > PatientCache.systolicLower){
			// This is the only place where abnormal starts over for a row. Both branches assign
			// it, so an earlier row's result never carries into this one.
			abnormal = false;
			holder.stateText.setText("正常");
		}else{
			abnormal = true;
			holder.stateText.setText("异常");
			holder.stateText.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
			holder.stateText.setBackgroundResource(R.drawable.circle_btn);
			holder.ssyText.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
			if(PatientCache.systolicUpper <= satolic){
				holder.ssyStateIcon.setImageResource(R.drawable.i_high);
			}else if(PatientCache.systolicLower >= satolic){
				holder.ssyStateIcon.setImageResource(R.drawable.i_low);
			}
		}
		
		// This check is skipped once systolic is abnormal, and the pulse check is skipped
		// likewise, so at most one value per row turns red.
		if(abnormal == false){
			if(PatientCache.diastolicUpper > diastolic && diastolic > PatientCache.diastolicLower){
				holder.stateText.setText("正常");
				holder.stateText.setBackgroundResource(R.drawable.circle_btn2);
			}else{
				abnormal = true;
				holder.stateText.setText("异常");
				holder.stateText.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
				holder.stateText.setBackgroundResource(R.drawable.circle_btn);
				holder.szyText.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
				if(PatientCache.diastolicUpper <= diastolic){
					holder.szyStateIcon.setImageResource(R.drawable.i_high);
				}else if(PatientCache.diastolicLower >= diastolic){
					holder.szyStateIcon.setImageResource(R.drawable.i_low);
				}
			}
		}
		
		
		if(abnormal == false){
			if(PatientCache.pulseUpper > mai && mai > PatientCache.pulseLower){
				holder.stateText.setText("正常");
			}else{
				abnormal = true;
				holder.stateText.setText("异常");
				holder.stateText.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
				holder.stateText.setBackgroundResource(R.drawable.circle_btn);
				holder.mbText.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
				if(PatientCache.pulseUpper <= mai){
					holder.mbStateIcon.setImageResource(R.drawable.i_high);
				}else if(PatientCache.pulseLower >= mai){
					holder.mbStateIcon.setImageResource(R.drawable.i_low);
				}
			}
		}
		return convertView;
	}
	
	private class ViewHolder {
		TextView stateText;
		TextView ssyText;
		ImageView ssyStateIcon;
		TextView szyText;
		ImageView szyStateIcon;
		TextView mycText;
		TextView mbText;
		ImageView mbStateIcon;
		TextView dateTimeText;
		
	}
	
	/**
	 * Holds the row-level result that the three checks in getView pass along; its value has
	 * meaning only within a single bind.
	 */
	Boolean abnormal = false;
}
