/*
 * Save button handler that passes the click to the department reservation submit screen's update
 * routine.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class UpdateReservationClickListener implements View.OnClickListener
{

    final LX_DepartReservationSubmitActivity activity;

    UpdateReservationClickListener(LX_DepartReservationSubmitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Any checks and requests are done by updateReservation itself.
        activity.updateReservation();
    }

}
