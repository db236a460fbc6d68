/*
 * Lists surveys as rows showing project, date-time and charge. Each row gets a hidden delete
 * button that leads to a confirmation dialog, and a row click that opens the survey's details.
 * Confirming a delete calls deleteSurvey, which shows a progress dialog through the owning
 * activity. It then sends a background request carrying the survey's YZID.
 */
package com.lenovo.doctor.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Survey;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.LX_SurveyActivity;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class SurveyListAdapter extends BaseListAdapter<Survey> {

	/**
	 * This activity shows the progress dialog and sends the background delete request.
	 */
	private LX_SurveyActivity activity;

	public SurveyListAdapter(List<Survey> items, LX_SurveyActivity activity) {
		super(items);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SurveyListHolder holder = null;
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.lx_survey_row);
			holder = new SurveyListHolder();
			holder.projectView = (TextView) convertView.findViewById(R.id.tvProject);
			holder.dateTimeView = (TextView) convertView.findViewById(R.id.tvDateTime);
			holder.chargeView = (TextView) convertView.findViewById(R.id.tvCharge);
			holder.deleteButton = (Button) convertView.findViewById(R.id.btnDelete);
			convertView.setTag(holder);
		} else {
			holder = (SurveyListHolder) convertView.getTag();
		}

		Survey s = getItemAt(position);

		String project = s.getProject();
		if (!CommonUtils.isBlank(project)) {
			holder.projectView.setText(project);
		}

		String date = s.getDatetime();
		if (!CommonUtils.isBlank(date)) {
			holder.dateTimeView.setText(date);
		}

		String charge = s.getCharge();
		if (!CommonUtils.isBlank(charge)) {
			holder.chargeView.setText(charge);
			// Only rows with a charge get red text. A recycled row keeps its old colour and text
			// when the charge is blank.
			holder.chargeView.setTextColor(Color.RED);
		}

		// The button is hidden on every bind, but its listener is still set for the current
		// position.
		holder.deleteButton.setVisibility(View.GONE);
		holder.deleteButton.setOnClickListener(new DeleteSurveyClickListener(this, position));

		convertView.setOnClickListener(new SurveyItemClickListener(this, position));

		return convertView;
	}

	// 删除问卷
	final void deleteSurvey(int position) {
		activity.showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage message = ThreadMessage.createThreadMessage("getSurveyDeleteFinished", RequestType.i_getSurveyDelete);
		message.setStringData1(getItem(position).getYZID());
		activity.sendToBackgroud(message);
	}

	// 界面
	private class SurveyListHolder {
		TextView projectView;
		TextView dateTimeView;
		TextView chargeView;
		Button deleteButton;
	}
}
