/*
 * Runs the doctor search when the keyboard's search action fires, using the same empty-query check
 * as the search button.
 */
package com.lenovo.doctor.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lenovo.doctor.utils.CommonUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final LX_SearchDoctorActivity activity;

    SearchEditorActionListener(LX_SearchDoctorActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // All other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.edtSearch.getText().length() < 1) {
                CommonUtils.showToast("搜索条件不能为空", false);
            } else {
                activity.getDoctorSearchList();
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling also runs.
        return false;
    }
}
