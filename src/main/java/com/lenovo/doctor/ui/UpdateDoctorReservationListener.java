/*
 * Save button handler that passes the click to the doctor reservation submit screen's update
 * routine.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class UpdateDoctorReservationListener implements View.OnClickListener
{

    final LX_DoctorReservationSubmitActivity activity;

    UpdateDoctorReservationListener(LX_DoctorReservationSubmitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // All checks and requests happen inside updateDoctorReservation.
        activity.updateDoctorReservation();
    }
}
