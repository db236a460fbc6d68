/*
 * Row click handler for the diagnosis-check picker. It copies the chosen row's label onto the
 * activity's check button, records the row's index, and closes the dialog.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lenovo.doctor.R;

class DiagnosisCheckItemClickListener implements AdapterView.OnItemClickListener
{
    final DiagnosisCheckPickListener clickOwner;
    /**
     * The dialog that holds the list; it must be the same one that was shown so that a click
     * closes it.
     */
    final AlertDialog dialog;

    DiagnosisCheckItemClickListener(DiagnosisCheckPickListener clickOwner, AlertDialog dialog)
    {
        this.clickOwner = clickOwner;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        // The label is read from the clicked row view, not from the adapter data.
        String typeName = ((TextView) arg1.findViewById(R.id.tv_project_name)).getText().toString();
        clickOwner.activity.btnDiagonsisCheck.setText(typeName);
        // The tag is one-based, for example a click on the third row (position 2) stores 3.
        clickOwner.activity.btnDiagonsisCheck.setTag(position + 1);
        dialog.dismiss();
    }
}
