/*
 * Click listener that submits the delete diagnosis form only when checkSubmit passes; otherwise it
 * shows a toast asking for diagnosis entries and sends nothing.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 删除诊断提交
 */
class DeleteDiagnosisSubmitListener implements View.OnClickListener {

    final LX_DeleteDiagnosisActivity activity;

    DeleteDiagnosisSubmitListener(LX_DeleteDiagnosisActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        if (activity.checkSubmit()) {
            activity.submit();
        } else {
            CommonUtils.showToast("请添加诊断信息", false);
        }
    }

}
