/*
 * Passes a click on the login button straight to the activity's setLogin, with no checks of its
 * own.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener{

    LX_LoginActivity activity = null;

    LoginButtonClickListener(LX_LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setLogin();
    }
}
