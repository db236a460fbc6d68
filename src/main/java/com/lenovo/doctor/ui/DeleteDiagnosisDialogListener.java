/*
 * Dialog button listener that closes the dialog and then returns to LX_DiagnosisMainActivity
 * through startCOActivity.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

/**
 * 删除成功跳转
 */
class DeleteDiagnosisDialogListener implements DialogInterface.OnClickListener {

    final LX_DeleteDiagnosisActivity activity;

    DeleteDiagnosisDialogListener(LX_DeleteDiagnosisActivity a) {
        activity = a;
    }


    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
        activity.startCOActivity(LX_DiagnosisMainActivity.class);
    }

}
