/*
 * Click handler on the diagnosis main screen that opens the special-inspection editing screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class OpenSpecialInspectionListener implements View.OnClickListener
{

    final LX_DiagnosisMainActivity activity;

    OpenSpecialInspectionListener(LX_DiagnosisMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Nothing is passed along, so that screen starts from its own state.
        activity.startCOActivity(LX_EditSpecialInpectionActivity.class);
    }
}
