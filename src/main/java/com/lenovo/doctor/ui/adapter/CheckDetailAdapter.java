/*
 * Shows each check item of a past examination as a row with its name (XMMC) and count (SL),
 * reusing recycled rows through a holder kept in the view tag.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HistoryCheckDetail;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * 
 * 既往检查详细 列表数据适配器
 * 
 */
public class CheckDetailAdapter extends BaseListAdapter<HistoryCheckDetail.CheckItem> {

	
	public CheckDetailAdapter(List<HistoryCheckDetail.CheckItem> dataList) {
		super(dataList);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CheckItemViewHolder holder = null;

		if (convertView == null) {

			convertView = CommonUtils.inflateView(R.layout.history_treatment_check_detail_row);
			holder = new CheckItemViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.checkName);
			holder.countText = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);

		} else {

			holder = (CheckItemViewHolder) convertView.getTag();
		}

		HistoryCheckDetail.CheckItem checkItem = this.getItem(position);
		String XMMC = checkItem.getXMMC();
		// Blank values are written as empty text so a recycled row does not keep the previous
		// item's name or count.
		if(!CommonUtils.isBlank(XMMC)){
			holder.nameText.setText(XMMC);
		} else {
			holder.nameText.setText("");
		}
		String SL = checkItem.getSL();
		if(!CommonUtils.isBlank(SL)){
			holder.countText.setText(SL);
		} else {
			holder.countText.setText("");
		}
		return convertView;
	}

	private class CheckItemViewHolder {

		/** 检查名称 */
		TextView nameText;
		/** 检查总数量 */
		TextView countText;
	}

}
