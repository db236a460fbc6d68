/*
 * Search button handler: rejects an empty query with a toast, and otherwise asks the activity to
 * fetch the matching doctors.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class SearchClickListener implements View.OnClickListener {
    final LX_SearchDoctorActivity activity;

    SearchClickListener(LX_SearchDoctorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The length is checked without trimming, so a query made only of spaces passes.
        if (activity.edtSearch.getText().length() < 1) {
            CommonUtils.showToast("搜索条件不能为空", false);
        } else {
            activity.getDoctorSearchList();
        }
    }
}
