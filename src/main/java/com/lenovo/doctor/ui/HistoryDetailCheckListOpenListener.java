/*
 * Opens the special-check order list when clicked, but only if the HistoryDetail given at
 * construction is not null. Otherwise a toast reports that no such data exists.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 特检医嘱打开事件
 */
class HistoryDetailCheckListOpenListener implements View.OnClickListener{

    LX_HistoryTreatmentDetailActivity activity = null;
    HistoryDetail detail = null;

    HistoryDetailCheckListOpenListener(LX_HistoryTreatmentDetailActivity action,HistoryDetail detail){
        this.activity = action;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The detail is not handed to the next screen. It only decides whether the navigation
        // happens.
        if(CommonUtils.isNotNull(detail)){
            activity.startCOActivity(LX_HistoryTreatmentCheckListActivity.class);
        }else{
            CommonUtils.showToast("无特检医嘱数据",false);
        }
    }
}
