/*
 * Runs the same empty check and diagnosis search as the search button, but when the keyboard's
 * search action is pressed.
 */
package com.lenovo.doctor.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lenovo.doctor.utils.CommonUtils;

class DiagnosisSearchEditorActionListener implements TextView.OnEditorActionListener {

    LX_SearchDiagnosisActivity activity = null;

    DiagnosisSearchEditorActionListener(LX_SearchDiagnosisActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions, such as done or next, fall through with no effect.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if(activity.edtSearch.getText().length()<1){
                CommonUtils.showToast("搜索条件不能为空",false);
            }else{
                activity.isMore = false;
                activity.getDiagnosis();
            }
        }
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs after the search starts.
        return false;
    }
}
