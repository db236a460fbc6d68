/*
 * Handles a tap on a survey row. It saves the tapped survey in SurveyStore first, then starts the
 * survey detail activity, so the store holds that survey when the activity opens.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.SurveyStore;
import com.lenovo.doctor.ui.LX_SurveyDetailActivity;

class SurveyItemClickListener implements View.OnClickListener {

	final SurveyListAdapter adapter;
	final int position;

	SurveyItemClickListener(SurveyListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		SurveyStore.setSurvey(adapter.getItemAt(position));
		BaseActivity.currentActivity.startCOActivity(LX_SurveyDetailActivity.class);
	}
}
