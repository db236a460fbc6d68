/*
 * Negative button handler for the time picker dialog; it only closes the picker.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class TimePickCancelListener implements DialogInterface.OnClickListener
{
    final TimePickClickListener owner;

    TimePickCancelListener(TimePickClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
