package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.view.TimePickerBuilder;

class InfectBeginDateConfirmListener implements DialogInterface.OnClickListener {

    InfectBeginDateClickListener parent = null;
    TimePickerBuilder dialog = null;

    InfectBeginDateConfirmListener(InfectBeginDateClickListener parent, TimePickerBuilder dlg){
        this.parent = parent;
        this.dialog = dlg;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.btnBeginTime.setText(this.dialog.getTimeText());
        dialog.dismiss();
    }
}
