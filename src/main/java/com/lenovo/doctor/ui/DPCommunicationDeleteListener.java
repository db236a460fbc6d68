/*
 * Click listener that opens LX_DeleteDiagnosisActivity from LX_DPCommunicationActivity with no
 * extras through startCOActivity.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 删除诊断
 */
class DPCommunicationDeleteListener implements View.OnClickListener {

    final LX_DPCommunicationActivity activity;

    DPCommunicationDeleteListener(LX_DPCommunicationActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.startCOActivity(LX_DeleteDiagnosisActivity.class);
    }

}
