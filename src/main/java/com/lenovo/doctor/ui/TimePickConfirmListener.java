/*
 * Confirm handler for the time picker. It copies the picker's formatted time text onto the
 * diagnosis time button and closes the dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.view.TimePickerBuilder;

class TimePickConfirmListener implements DialogInterface.OnClickListener
{
    final TimePickClickListener owner;
    final TimePickerBuilder timePickerBuilder;

    TimePickConfirmListener(TimePickClickListener owner, TimePickerBuilder timePickerBuilder)
    {
        this.owner = owner;
        this.timePickerBuilder = timePickerBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The text is read before dismiss, from the builder that created this dialog.
        owner.activity.btnDiagonsisTime.setText(timePickerBuilder.getTimeText());
        dialog.dismiss();
    }
}
