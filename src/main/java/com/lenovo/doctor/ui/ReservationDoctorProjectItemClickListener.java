package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.domain.DoctorProject;

class ReservationDoctorProjectItemClickListener implements AdapterView.OnItemClickListener{

    LX_ReservationMainActivity activity = null;

    ReservationDoctorProjectItemClickListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DepartStore.setDoctorProject((DoctorProject) activity.listDoctorProject.get(position));
        activity.startCOActivity(LX_DoctorListActivity.class);
    }
}
