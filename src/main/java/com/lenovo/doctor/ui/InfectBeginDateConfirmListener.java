/*
 * Confirm handler for the begin-date picker. It copies the picker's time text into the begin-time
 * button, then dismisses the dialog. Both the search and the next picker opening read that button.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.view.TimePickerBuilder;

class InfectBeginDateConfirmListener implements DialogInterface.OnClickListener {

    InfectBeginDateClickListener parent = null;
    TimePickerBuilder timePicker = null;

    InfectBeginDateConfirmListener(InfectBeginDateClickListener parent, TimePickerBuilder timePicker){
        this.parent = parent;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.btnBeginTime.setText(timePicker.getTimeText());
        dialog.dismiss();
    }
}
