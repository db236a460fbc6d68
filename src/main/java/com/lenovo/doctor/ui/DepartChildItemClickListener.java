/*
 * Item listener on the department list that stores the tapped entry in DepartStore and opens
 * LX_DepartActivity with a TYPE flag.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

/**
 * 科室子项点击监听
 */
class DepartChildItemClickListener implements AdapterView.OnItemClickListener {

    final LX_DepartListActivity activity;

    DepartChildItemClickListener(LX_DepartListActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        DepartStore.setSelectedDepart(activity.listProject.get(position));
        // The DM of DepartStore.getSelectedProject() decides the flag: "ZB" gives TYPE 1, any
        // other DM gives TYPE 0.
        if (DepartStore.getSelectedProject().getDM().equals("ZB")) {
            activity.startCOActivity(LX_DepartActivity.class, "TYPE", 1);
        } else {
            activity.startCOActivity(LX_DepartActivity.class, "TYPE", 0);
        }
    }

}
