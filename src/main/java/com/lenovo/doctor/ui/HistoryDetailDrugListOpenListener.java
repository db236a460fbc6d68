/*
 * Opens the drug order list when clicked, but only if the HistoryDetail given at construction is
 * not null. Otherwise a toast reports that no drug order data exists.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 药物医嘱打开事件
 */
class HistoryDetailDrugListOpenListener implements View.OnClickListener{

    LX_HistoryTreatmentDetailActivity activity = null;
    HistoryDetail detail = null;

    HistoryDetailDrugListOpenListener(LX_HistoryTreatmentDetailActivity action,HistoryDetail detail){
        this.activity = action;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The detail is not handed to the next screen. It only decides whether the navigation
        // happens.
        if(CommonUtils.isNotNull(detail)){
            activity.startCOActivity(LX_HistoryTreatmentDetailDrugListActivity.class);
        }else{
            CommonUtils.showToast("无药物医嘱数据",false);
        }
    }
}
