/*
 * Tapping a project row stores its YZMLID as strListName and its YZLBDM as strYZLBDM on the
 * activity, then loads the sub-list for that YZMLID.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;


class SpecialItemClickListener implements AdapterView.OnItemClickListener {
    final LX_SpecialListActivity activity;

    SpecialItemClickListener(LX_SpecialListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        activity.strListName = activity.listProject.get(position).getYZMLID();
        activity.strYZLBDM = activity.listProject.get(position).getYZLBDM();
        activity.getSubSpecialList(activity.strListName);
    }
}
