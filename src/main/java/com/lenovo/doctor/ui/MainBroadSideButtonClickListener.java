/*
 * Builds and shows a new BroadSideDialog on every click. The held main activity is never read.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.view.BroadSideDialog;

class MainBroadSideButtonClickListener implements View.OnClickListener{

    LX_MainActivity activity = null;

    MainBroadSideButtonClickListener(LX_MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new BroadSideDialog().show();
    }
}
