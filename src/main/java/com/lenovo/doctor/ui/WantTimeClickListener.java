package com.lenovo.doctor.ui;

import android.view.View;

class WantTimeClickListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    WantTimeClickListener(LX_AddRepairActivity lX_AddRepairActivity) {
        this.activity = lX_AddRepairActivity;
    }

    public void onClick(View v) {
        activity.pickWantTime();
    }
}
