/*
 * Click listener for the contact search button that stores the trimmed keyword in
 * activity.condition and runs getDoctorDate.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 查询监听
 */
class ContactSearchButtonListener implements View.OnClickListener {

    final LX_ContactSearchActivity activity;

    ContactSearchButtonListener(LX_ContactSearchActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Input that is empty or only whitespace is rejected with a toast and no search runs.
        if ("".equalsIgnoreCase(activity.etSearch.getText().toString().trim())
                || activity.etSearch.getText().toString() == null) {
            CommonUtils.showToast("请输入关键字！", false);
        } else {
            activity.condition = activity.etSearch.getText().toString().trim();
            activity.getDoctorDate();
        }
    }

}
