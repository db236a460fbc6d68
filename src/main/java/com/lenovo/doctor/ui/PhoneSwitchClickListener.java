/*
 * Calls getPhoneClose when activity.isSwitch is true and getPhoneOpen otherwise. This listener
 * never changes isSwitch itself.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class PhoneSwitchClickListener implements View.OnClickListener{

    LX_MainActivity activity = null;

    PhoneSwitchClickListener(LX_MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isSwitch) {
            activity.getPhoneClose();
        } else {
            activity.getPhoneOpen();
        }
    }
}
