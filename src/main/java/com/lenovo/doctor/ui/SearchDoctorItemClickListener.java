/*
 * Choosing a doctor from the search results stores that doctor in DepartStore as the selected one
 * before opening the doctor date screen, so the store is already set when that screen starts.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;

class SearchDoctorItemClickListener implements AdapterView.OnItemClickListener {
    final LX_SearchDoctorActivity activity;

    SearchDoctorItemClickListener(LX_SearchDoctorActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        DepartStore.setSelectedDoctor(activity.listDoctors.get(position));
        activity.startCOActivity(LX_DoctorDateActivity.class);
    }
}
