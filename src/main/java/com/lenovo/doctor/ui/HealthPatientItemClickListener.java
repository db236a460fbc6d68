/*
 * Patient list handler on the family health main screen. It opens the details screen for the
 * tapped patient and closes the list screen.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.domain.HealthPatient;

class HealthPatientItemClickListener implements AdapterView.OnItemClickListener
{
    final LX_FamiliHealthMainActivity activity;

    HealthPatientItemClickListener(LX_FamiliHealthMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3)
    {
        HealthPatient healthPatient = activity.listHealthPatient.get(position);
        Bundle bundle = new Bundle();
        // Appending "" turns BDID into a string whatever its type, so a null value becomes the
        // text "null".
        bundle.putString("bdId", healthPatient.getBDID() + "");
        bundle.putString("yhName", healthPatient.getBRXM());
        activity.startCOActivity(LX_FamilyHealthDetailsActivity.class, bundle);
        // The list screen is finished after the details screen starts, so pressing Back will not
        // return to it.
        activity.finish();
    }
}
