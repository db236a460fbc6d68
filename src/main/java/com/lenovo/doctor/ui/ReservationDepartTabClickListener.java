/*
 * Shows the department tab of the reservation screen. It marks the department button pressed, puts
 * the department view in flContent and loads the project list if needed.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;

class ReservationDepartTabClickListener  implements View.OnClickListener{

    LX_ReservationMainActivity activity = null;

    ReservationDepartTabClickListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btnDepart.setBackgroundResource(R.color.bg_tab_btn_press);
        activity.btnDoctor.setBackgroundResource(R.color.bg_tab_btn_normal);
        // Removing all views first keeps only one tab's view in flContent. Adding a view that
        // still has a parent would throw.
        activity.flContent.removeAllViews();
        activity.flContent.addView(activity.llViewDepart);
        // The list is fetched only while it is empty, so switching tabs back and forth does not
        // fetch it again.
        if(activity.listDepartProject.size()<1){
            activity.getDepartProjectList();
        }
    }
}
