/*
 * Item listener on the doctor list for department registration that blocks fully booked doctors
 * and otherwise stores the choice in DepartStore before opening LX_DepartReservationActivity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 科室挂号医生列表点击事件监听
 */
class DepartDoctorItemClickListener implements AdapterView.OnItemClickListener {

    final LX_DepartActivity activity;

    DepartDoctorItemClickListener(LX_DepartActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // An SYH of 0 shows the fully booked toast; nothing is stored and no screen opens.
        if (activity.listProject.get(position).getSYH() == 0) {
            CommonUtils.showToast("该医生已经约满！", false);
        } else {
            DepartStore.setSelectedDepartDoctor(activity.listProject.get(position));
            activity.startCOActivity(LX_DepartReservationActivity.class);
        }
    }

}
