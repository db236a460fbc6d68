/*
 * Checks the infection date range, then opens the list screen with both trimmed button texts in a
 * Bundle under strSearch1 and strSearch2.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class InfectSearchClickListener implements View.OnClickListener {

    LX_InfectDateActivity activity = null;

    InfectSearchClickListener(LX_InfectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("strSearch1", activity.btnBeginTime.getText().toString().trim());
        bundle.putString("strSearch2", activity.btnEndTime.getText().toString().trim());
        String strSearch2 = activity.btnEndTime.getText().toString().trim();
        // String compareTo orders these dates correctly only because both share the same
        // zero-padded layout. Equal dates give 0 and pass; only a begin date later than the end
        // date shows the toast.
        if (activity.btnBeginTime.getText().toString().trim().compareTo(strSearch2) > 0) {
            CommonUtils.showToast("结束时间不能比开始时间早",false);
        } else {
            activity.startCOActivity(LX_InfectListActivity.class, bundle);
        }
    }
}
