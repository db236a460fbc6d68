/*
 * Switches the check-detail screen to its result tab, mirroring the detail-tab listener. The
 * result scroll view shows, the list header hides and the tab colours swap.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 特检结果Tab点击事件
 */
class HistoryCheckResultTabListener implements View.OnClickListener{

    LX_HistoryTreatmentCheckDetailActivity activity = null;

    HistoryCheckResultTabListener(LX_HistoryTreatmentCheckDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.svCheckResult.setVisibility(View.VISIBLE);
        activity.listTitleLayout.setVisibility(View.GONE);
        // The pressed and normal colours are applied the opposite way from the detail-tab
        // listener, so only one tab looks pressed.
        activity.btncheckResult.setBackgroundColor(CommonUtils.getColorById(R.color.bg_tab_btn_press));
        activity.btncheckDetail.setBackgroundColor(CommonUtils.getColorById(R.color.bg_tab_btn_normal));
        // Here both views slide in from the left, passing 0 for the newly shown scroll view and 1
        // for the hidden list layout.
        CommonUtils.slideInFromLeft(activity.svCheckResult, 0);
        CommonUtils.slideInFromLeft(activity.listTitleLayout, 1);
    }
}
