/*
 * Item listener on the department list that highlights the tapped row and loads that department's
 * doctors by its DM value.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;


/**
 * 科室点击跳转
 */
class ContactDepartmentItemClickListener implements AdapterView.OnItemClickListener {

    final LX_ContactMainListActivity activity;

    ContactDepartmentItemClickListener(LX_ContactMainListActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        // The doctor list's adapter is reattached to lvDoctorContact before getDoctorDate is
        // called.
        activity.lvDoctorContact.setAdapter(activity.contactAdapter);
        activity.getDoctorDate(activity.listDepartment.get(position).getDM());
    }

}
