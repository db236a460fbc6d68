/*
 * Item listener on the reservation list that saves the tapped entry in DepartStore and opens
 * LX_DepartReservationSubmitActivity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

/**
 * 预约项点击监听
 */
class DepartReservationItemClickListener implements AdapterView.OnItemClickListener {

    final LX_DepartReservationActivity activity;

    DepartReservationItemClickListener(LX_DepartReservationActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry travels only through DepartStore, not in the intent, so it must be stored
        // before the screen starts.
        DepartStore.setSelectedReservation(activity.listProject.get(position));
        activity.startCOActivity(LX_DepartReservationSubmitActivity.class);
    }

}
