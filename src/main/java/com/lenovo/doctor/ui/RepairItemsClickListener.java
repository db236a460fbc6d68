package com.lenovo.doctor.ui;

import android.view.View;

class RepairItemsClickListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    RepairItemsClickListener(LX_AddRepairActivity lX_AddRepairActivity) {
        this.activity = lX_AddRepairActivity;
    }

    public void onClick(View v) {
        activity.getRepairItems();
    }
}
