/*
 * Tapping a patient row opens a dialog with two actions for that row: the negative button calls
 * the patient back and the positive one enters treatment. Both child listeners keep this listener
 * and the row position so they can reach the patient list.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.base.BaseActivity;

class PatientItemClickListener implements AdapterView.OnItemClickListener {
    final LX_SelectPatientActivity activity;

    PatientItemClickListener(LX_SelectPatientActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
        // The dialog is built on BaseActivity.currentActivity rather than on the held activity, so
        // it attaches to whichever activity that static field names.
        new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示").setMessage("请选择操作吗？").setNegativeButton("回拨号码", new PatientCallListener(this, position)).setPositiveButton("进入诊疗", new PatientEnterListener(this, position)).show();
    }
}
