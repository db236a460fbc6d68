/*
 * Callback for a patient picked in the selection dialog. It stores the patient's id and name on
 * the family health details activity, resets the summary fields, and reloads the web view.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.HealthPatientSelectDialog;

class PatientSelectCallbackListener implements HealthPatientSelectDialog.ItemSelectCallBack
{
    final PatientSelectClickListener owner;

    PatientSelectCallbackListener(PatientSelectClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(String id, String name)
    {
        // The id and name are stored before setOpenWeb runs, so the reload uses the newly picked
        // patient.
        owner.activity.userBDID = id;
        owner.activity.userYHMC = name;
        owner.activity.tvYHMC.setText(owner.activity.userYHMC);
        // The summary fields reset to zero placeholders and black text, so values from the
        // previous patient do not stay on screen.
        owner.activity.tvZJXY.setText("0/0");
        owner.activity.tvZJMB.setText("0");
        owner.activity.tvZJJG.setText("0");
        owner.activity.tvZJJG.setTextColor(CommonUtils.getColorById(R.color.black));

        owner.activity.setOpenWeb();
    }
}
