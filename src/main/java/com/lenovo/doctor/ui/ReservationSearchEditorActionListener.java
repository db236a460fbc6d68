/*
 * Runs the same empty check and doctor search as the search button, but when the keyboard's search
 * action is pressed.
 */
package com.lenovo.doctor.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lenovo.doctor.utils.CommonUtils;

class ReservationSearchEditorActionListener implements TextView.OnEditorActionListener {

    LX_ReservationMainActivity activity = null;

    ReservationSearchEditorActionListener(LX_ReservationMainActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions, such as done or next, fall through with no effect.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if(activity.edtSearch.getText().length()<1){
                CommonUtils.showToast("请输入医生姓名",false);
            }else{
                activity.startCOActivity(LX_SearchDoctorActivity.class,"strSearch",activity.edtSearch.getText().toString());
            }
        }
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs after navigation starts.
        return false;
    }
}
