/*
 * List item handler on the doctor date screen. It stores the tapped entry as the selected
 * department doctor and opens department reservation.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

class DoctorDateItemClickListener implements AdapterView.OnItemClickListener
{

    final LX_DoctorDateActivity activity;

    DoctorDateItemClickListener(LX_DoctorDateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        // The selection goes into the static DepartStore so the next activity can read it, and
        // position must index listProject in adapter order.
        DepartStore.setSelectedDepartDoctor(activity.listProject.get(position));

        activity.startCOActivity(LX_DepartReservationActivity.class);
    }
}
