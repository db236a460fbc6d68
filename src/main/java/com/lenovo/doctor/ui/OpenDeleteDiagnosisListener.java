/*
 * Click handler on the diagnosis record screen that opens the delete diagnosis screen directly.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class OpenDeleteDiagnosisListener implements View.OnClickListener
{

    final LX_DiagnosisRecordActivity activity;

    OpenDeleteDiagnosisListener(LX_DiagnosisRecordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Unlike NextThenDeleteClickListener, it does not call next() first.
        activity.startCOActivity(LX_DeleteDiagnosisActivity.class);
    }
}
