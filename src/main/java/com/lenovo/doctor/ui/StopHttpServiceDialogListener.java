/*
 * Dialog button handler that stops HttpService when the positive button is pressed.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.lenovo.doctor.base.BaseApp;
import com.lenovo.doctor.net.HttpService;

class StopHttpServiceDialogListener implements DialogInterface.OnClickListener{

    LX_MainActivity activity = null;

    StopHttpServiceDialogListener(LX_MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The intent targets HttpService through the application context, and the
                // activity's stopService ends that service.
                Intent in = new Intent(BaseApp.AppContext,HttpService.class);
                activity.stopService(in);
                break;
            // The negative button, like any other which value, leaves the service running and does
            // nothing.
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
