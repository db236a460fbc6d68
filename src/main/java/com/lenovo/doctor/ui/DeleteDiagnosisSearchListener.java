/*
 * Click listener that opens LX_SearchDiagnosisActivity from the delete diagnosis screen, with no
 * extras, through startCOActivity.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 跳转到诊断查询
 */
class DeleteDiagnosisSearchListener implements View.OnClickListener {

    final LX_DeleteDiagnosisActivity activity;

    DeleteDiagnosisSearchListener(LX_DeleteDiagnosisActivity a) {
        activity = a;
    }


    @Override
    public void onClick(View arg0) {
        activity.startCOActivity(LX_SearchDiagnosisActivity.class);
    }

}
