/*
 * Shows the doctor tab of the reservation screen. It marks the doctor button pressed, puts the
 * doctor view in flContent and loads the project list if needed.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;

class ReservationDoctorTabClickListener implements View.OnClickListener{

    LX_ReservationMainActivity activity = null;

    ReservationDoctorTabClickListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btnDepart.setBackgroundResource(R.color.bg_tab_btn_normal);
        activity.btnDoctor.setBackgroundResource(R.color.bg_tab_btn_press);
        // The doctor views are built on the first visit only, and llViewDoctor must exist before
        // the addView below uses it.
        if(activity.llViewDoctor==null){
            activity.initDoctorViews();
        }
        activity.flContent.removeAllViews();
        activity.flContent.addView(activity.llViewDoctor);
        // The list is fetched only while it is empty, so returning to this tab does not fetch it
        // again.
        if(activity.listDoctorProject.size()<1){
            activity.getDoctorProjectList();
        }
    }
}
