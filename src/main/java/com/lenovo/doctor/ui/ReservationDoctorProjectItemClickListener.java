/*
 * Stores the tapped doctor project as the selection in the static DepartStore, then opens the
 * doctor list screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

class ReservationDoctorProjectItemClickListener implements AdapterView.OnItemClickListener{

    LX_ReservationMainActivity activity = null;

    ReservationDoctorProjectItemClickListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes listDoctorProject directly, so that list must match the adapter's
        // order and size.
        DepartStore.setSelectedDoctorProject(activity.listDoctorProject.get(position));
        activity.startCOActivity(LX_DoctorListActivity.class);
    }
}
