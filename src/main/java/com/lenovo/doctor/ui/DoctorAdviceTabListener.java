/*
 * Switches the survey detail screen to its doctor-advice tab. It marks that button as pressed,
 * puts the advice layout in the content frame, and fetches survey details only when none are
 * loaded yet.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;

class DoctorAdviceTabListener implements View.OnClickListener {
    final LX_SurveyDetailActivity activity;

    DoctorAdviceTabListener(LX_SurveyDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.btnDoctorAdvice.setBackgroundResource(R.color.bg_tab_btn_press);
        activity.btnSurveyResult.setBackgroundResource(R.color.bg_tab_btn_normal);
        activity.flContent.removeAllViews();
        activity.flContent.addView(activity.LLDoctorAdvice);
        if (activity.listSurveyDetail.size() < 1) {
            activity.getSurveyDetail();
        }
    }
}
