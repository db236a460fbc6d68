/*
 * Each click flips the activity's isUrgent flag and sets the checkbox image to match the new
 * value, so the flag and the image stay in step as long as only this listener changes them.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;

class UrgentToggleListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    UrgentToggleListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.isUrgent = !activity.isUrgent;
        if (activity.isUrgent) {
            activity.imgIsUrgent.setImageResource(R.drawable.btn_checkbox_press);
        } else {
            activity.imgIsUrgent.setImageResource(R.drawable.btn_checkbox_normal);
        }
    }
}
