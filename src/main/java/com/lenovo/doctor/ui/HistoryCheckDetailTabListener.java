/*
 * Switches the check-detail screen to its detail tab. It hides the result scroll view, shows the
 * list header layout, swaps the tab colours and slides both views.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 特检明细Tab点击事件
 */
class HistoryCheckDetailTabListener implements View.OnClickListener{

    LX_HistoryTreatmentCheckDetailActivity activity = null;

    HistoryCheckDetailTabListener(LX_HistoryTreatmentCheckDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.svCheckResult.setVisibility(View.GONE);
        activity.listTitleLayout.setVisibility(View.VISIBLE);
        // The pressed colour marks the active tab and the normal colour the other. The result-tab
        // listener sets the reverse, so only one tab ever looks pressed.
        activity.btncheckDetail.setBackgroundColor(CommonUtils.getColorById(R.color.bg_tab_btn_press));
        activity.btncheckResult.setBackgroundColor(CommonUtils.getColorById(R.color.bg_tab_btn_normal));
        // Both views slide in from the right. The second argument is 0 for the shown layout and 1
        // for the hidden scroll view.
        CommonUtils.slideInFromRight(activity.listTitleLayout, 0);
        CommonUtils.slideInFromRight(activity.svCheckResult, 1);
    }
}
