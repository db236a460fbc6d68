/*
 * Opens the doctor search screen with the typed name under the key strSearch. An empty box shows a
 * toast asking for a doctor name instead.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class ReservationSearchClickListener implements View.OnClickListener{

    LX_ReservationMainActivity activity = null;

    ReservationSearchClickListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only an empty box is rejected. Text made of spaces passes, because it is not trimmed.
        if(activity.edtSearch.getText().length()<1){
            CommonUtils.showToast("请输入医生姓名",false);
        }else{
            activity.startCOActivity(LX_SearchDoctorActivity.class,"strSearch",activity.edtSearch.getText().toString());
        }
    }
}
