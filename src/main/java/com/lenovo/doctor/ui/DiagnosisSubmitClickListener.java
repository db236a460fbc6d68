/*
 * Submits the diagnosis selection and moves on to the delete-diagnosis screen only when submit
 * returns true. A false result leaves the user on the search screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class DiagnosisSubmitClickListener implements View.OnClickListener {

    LX_SearchDiagnosisActivity activity = null;

    DiagnosisSubmitClickListener(LX_SearchDiagnosisActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.submit()) {
            activity.startCOActivity(LX_DeleteDiagnosisActivity.class);
        }
    }
}
