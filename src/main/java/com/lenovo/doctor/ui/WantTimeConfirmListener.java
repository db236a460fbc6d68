/*
 * Confirm button of the exact-time picker: copies the picker's time text into the want-time button
 * as both its label and its tag, then closes the dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.view.TimePickerBuilder;

class WantTimeConfirmListener implements DialogInterface.OnClickListener {
    final LX_AddRepairActivity activity;
    final TimePickerBuilder timePicker;

    WantTimeConfirmListener(LX_AddRepairActivity activity, TimePickerBuilder timePickerBuilder) {
        this.activity = activity;
        this.timePicker = timePickerBuilder;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.btnWantTime.setText(timePicker.getTimeText());
        // Here the tag holds the same text that is shown, unlike the preset choices, whose tag
        // comes from DateUtil.
        activity.btnWantTime.setTag(timePicker.getTimeText());
        dialog.dismiss();
    }
}
