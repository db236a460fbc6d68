/*
 * List item handler on the doctor list screen. It saves the tapped project in DepartStore and
 * moves on to the doctor screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

class DoctorProjectItemClickListener implements AdapterView.OnItemClickListener
{

    final LX_DoctorListActivity activity;

    DoctorProjectItemClickListener(LX_DoctorListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        // This sets the selected doctor project, not the selected doctor, and the doctor screen
        // then reads this value from DepartStore.
        DepartStore.setSelectedDoctorProject(activity.listProject.get(position));

        activity.startCOActivity(LX_DoctorActivity.class);
    }
}
