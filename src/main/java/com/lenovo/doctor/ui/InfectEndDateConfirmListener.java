/*
 * Confirm handler for the end-date picker. It copies the picker's time text into the end-time
 * button, then dismisses the dialog. Both the search and the next picker opening read that button.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.view.TimePickerBuilder;

class InfectEndDateConfirmListener implements DialogInterface.OnClickListener {

    InfectEndDateClickListener parent = null;
    TimePickerBuilder timePicker = null;

    InfectEndDateConfirmListener(InfectEndDateClickListener parent, TimePickerBuilder timePicker){
        this.parent = parent;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.btnEndTime.setText(timePicker.getTimeText());
        dialog.dismiss();
    }
}
