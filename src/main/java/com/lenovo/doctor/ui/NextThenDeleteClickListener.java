/*
 * Moves on to the delete diagnosis screen only when the activity's next() step reports success.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class NextThenDeleteClickListener implements View.OnClickListener
{

    final LX_DiagnosisRecordActivity activity;

    NextThenDeleteClickListener(LX_DiagnosisRecordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // When next() returns false, the click does nothing more and the user stays on this
        // screen.
        if (activity.next())
        {
            activity.startCOActivity(LX_DeleteDiagnosisActivity.class);
        }
    }

}
