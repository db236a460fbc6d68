/*
 * Starts a diagnosis search when the search button is clicked. If the search box is empty, it
 * shows a toast instead.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class DiagnosisSearchClickListener implements View.OnClickListener{

    LX_SearchDiagnosisActivity activity = null;

    DiagnosisSearchClickListener(LX_SearchDiagnosisActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.edtSearch.getText().length()<1){
            CommonUtils.showToast("搜索条件不能为空",false);
        }else{
            // isMore is set false before getDiagnosis, the opposite of the load-more tasks, which
            // set it true.
            activity.isMore = false;
            activity.getDiagnosis();
        }
    }
}
