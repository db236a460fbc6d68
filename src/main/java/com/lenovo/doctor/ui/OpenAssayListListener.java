/*
 * Click handler on the diagnosis main screen that opens the assay list.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class OpenAssayListListener implements View.OnClickListener
{

    final LX_DiagnosisMainActivity activity;

    OpenAssayListListener(LX_DiagnosisMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // It takes no extras, so the assay list screen starts with no data passed from here.
        activity.startCOActivity(LX_AssayListActivity.class);
    }
}
