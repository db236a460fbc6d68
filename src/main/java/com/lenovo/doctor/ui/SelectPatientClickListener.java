package com.lenovo.doctor.ui;

import android.view.View;

class SelectPatientClickListener implements View.OnClickListener{

    LX_MainActivity activity = null;

    SelectPatientClickListener(LX_MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCOActivity(LX_SelectPatientActivity.class);
    }
}
