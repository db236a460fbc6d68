/*
 * Handler for the welcome screen: any message it receives, whatever its contents, opens the login
 * screen and then finishes the welcome activity.
 */
package com.lenovo.doctor.ui;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler {
    final LX_WelcomeActivity activity;

    WelcomeHandler(LX_WelcomeActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.startCOActivity(LX_LoginActivity.class);
        activity.finish();
    }
}
