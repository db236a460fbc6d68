/*
 * Switches the survey detail screen to its result tab: the result button takes the pressed colour
 * and the advice button the normal one, then the result layout replaces the frame's content.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.SurveyStore;
import com.lenovo.doctor.utils.CommonUtils;

class SurveyResultTabListener implements View.OnClickListener {
    final LX_SurveyDetailActivity activity;

    SurveyResultTabListener(LX_SurveyDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.btnDoctorAdvice.setBackgroundResource(R.color.bg_tab_btn_normal);
        activity.btnSurveyResult.setBackgroundResource(R.color.bg_tab_btn_press);
        // With no surveyResult loaded, the buttons are already recoloured, but the frame keeps its
        // old content and a toast says there is no report.
        if (!CommonUtils.isNotNull(activity.surveyResult)) {
            CommonUtils.showToast("暂无报告单信息！", false);
            return;
        }
        activity.flContent.removeAllViews();
        activity.flContent.addView(activity.LLSurveyResult);
        if (!CommonUtils.isBlank(SurveyStore.getSelectedSurvey().getBGBS()) && !CommonUtils.isBlank(SurveyStore.getSelectedSurvey().getJCLX()) && !CommonUtils.isNotNull(activity.surveyResult)) {
            activity.getSurveyResult();
        }
    }
}
