/*
 * Binds survey detail items to rows showing name, unit price, an editable quantity and a checkbox.
 * A row's box is checked when the item appears in the project list of SurveyStore's current survey
 * detail. Every checkbox bound by getView is also collected into a list that getCheckBoxes
 * exposes.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.SurveyStore;
import com.lenovo.doctor.domain.SurveyDetail;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SurveyDetailAdapter extends BaseListAdapter<SurveyDetail> {

	/**
	 * Grows by one on each getView call. A recycled row adds its same CheckBox again, so entries
	 * can repeat and the count follows the number of binds, not the number of rows.
	 */
	private List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	Double total = 0d;

	public SurveyDetailAdapter(List<SurveyDetail> items) {
		super(items);
	}

	public List<CheckBox> getCheckBoxes() {
		return checkBoxes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SurveyDetailHolder holder = null;
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.lx_survey_detail_row);
			holder = new SurveyDetailHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
			holder.moneyView = (TextView) convertView.findViewById(R.id.tvMoney);
			holder.numView = (EditText) convertView.findViewById(R.id.tvNum);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.imgGouxuan);
			convertView.setTag(holder);
		} else {
			holder = (SurveyDetailHolder) convertView.getTag();
		}

		checkBoxes.add(holder.checkBox);

		SurveyDetail s = getItemAt(position);

		String name = s.getXMMC();
		if (!CommonUtils.isBlank(name)) {
			holder.nameView.setText(name);
		}

		String money = s.getDJ();
		if (!CommonUtils.isBlank(money)) {
			holder.moneyView.setText(money);
		}

		String num = s.getSL();
		if (!CommonUtils.isBlank(num)) {
			holder.numView.setText(num);
		}

		// Membership is checked with List.contains, so it relies on SurveyDetail equality. The
		// store must hold a survey detail by the time rows are bound.
		if (SurveyStore.getSurveyDetail().getXmList().contains(s)) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}

		return convertView;
	}

	// 界面元素
	private class SurveyDetailHolder {
		TextView nameView;
		TextView moneyView;
		EditText numView;
		CheckBox checkBox;
	}
}
