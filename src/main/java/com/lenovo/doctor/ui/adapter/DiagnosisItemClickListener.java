/*
 * Toggles the check box inside a clicked diagnosis row and copies the new state into the bound
 * Diagnosis, so the adapter restores it when the row is redrawn.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Diagnosis;

class DiagnosisItemClickListener implements View.OnClickListener {
    final DiagnosisAdapter owner;
    final Diagnosis diagnosis;

    DiagnosisItemClickListener(DiagnosisAdapter diagnosisAdapter, Diagnosis diagnosis) {
        this.owner = diagnosisAdapter;
        this.diagnosis = diagnosis;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_icd_check);
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        // Reading isChecked back after the toggle keeps the model and the view equal.
        this.diagnosis.setIsChecked(checkBox.isChecked());
    }
}
