package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.view.TimePickerBuilder;

class InfectEndDateConfirmListener implements DialogInterface.OnClickListener {

    InfectEndDateClickListener parent = null;
    TimePickerBuilder dialog = null;

    InfectEndDateConfirmListener(InfectEndDateClickListener parent, TimePickerBuilder dlg){
        this.parent = parent;
        this.dialog = dlg;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.btnEndTime.setText(this.dialog.getTimeText());
        dialog.dismiss();
    }
}
