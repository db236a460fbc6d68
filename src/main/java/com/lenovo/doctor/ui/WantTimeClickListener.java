/*
 * Click handler that asks the repair form to open its desired-time picker through pickWantTime.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class WantTimeClickListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    WantTimeClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.pickWantTime();
    }
}
