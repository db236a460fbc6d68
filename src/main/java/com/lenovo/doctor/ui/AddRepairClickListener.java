/*
 * Opens the add-repair screen when clicked. It starts that screen from
 * BaseActivity.currentActivity, not from the held repair-history activity, which onClick never
 * reads.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;

class AddRepairClickListener implements View.OnClickListener{

    LX_RepairHistoryActivity activity = null;

    AddRepairClickListener(LX_RepairHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.currentActivity.startCOActivity(LX_AddRepairActivity.class);
    }
}
