/*
 * Checks the diagnosis text and submits it, then opens the special-inspection list.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

class SubmitDiagnosisListener implements View.OnClickListener
{

    final LX_EditSpecialInpectionActivity activity;

    SubmitDiagnosisListener(LX_EditSpecialInpectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The length check runs first: a count of 101 stops with a toast, while exactly 100 passes
        // on.
        if (activity.countSize(activity.edtDiagnosisInfo.getText().toString()) > 100)
        {
            CommonUtils.showToast("诊断信息不可超过100字，请重新整理输入！", false);
            return;
        }
        // The list screen opens only when checkSubmit passes, and submit() runs before navigating.
        if (activity.checkSubmit())
        {
            activity.submit();
            activity.startCOActivity(LX_SpecialListActivity.class);
        }
    }
}
