/*
 * Opens a dialog that lists the patients from PatientCache. It attaches the callback that handles
 * a selection and the cancel listener, then shows the dialog.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.view.HealthPatientSelectDialog;

class PatientSelectClickListener implements View.OnClickListener
{

    final LX_FamilyHealthDetailsActivity activity;

    PatientSelectClickListener(LX_FamilyHealthDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // A new dialog is built on each click and replaces activity.dialog. It uses
        // BaseActivity.currentActivity as its context and reads the patient list at click time.
        activity.dialog =
            new HealthPatientSelectDialog(BaseActivity.currentActivity,
                PatientCache.getPatients());
        activity.dialog.registerItemSelectCallBack(new PatientSelectCallbackListener(this));
        activity.dialog.setOnCancelListener(new PatientSelectCancelListener(this));
        activity.dialog.show();
    }
}
