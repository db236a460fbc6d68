/*
 * Stores the tapped department project as the selection in the static DepartStore, then opens the
 * department list screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

class DepartProjectItemClickListener implements AdapterView.OnItemClickListener{

    LX_ReservationMainActivity activity = null;

    DepartProjectItemClickListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes listDepartProject directly, so that list must match the adapter's
        // order and size.
        DepartStore.setSelectedProject(activity.listDepartProject.get(position));
        activity.startCOActivity(LX_DepartListActivity.class);
    }
}
