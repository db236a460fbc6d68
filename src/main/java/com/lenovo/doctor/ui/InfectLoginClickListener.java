/*
 * Passes a click on the infection login button straight to the activity's setLogin, with no checks
 * of its own.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class InfectLoginClickListener implements View.OnClickListener{

    LX_InfectLoginActivity activity = null;

    InfectLoginClickListener(LX_InfectLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setLogin();
    }
}
