/*
 * Negative button handler for the cancel-reservation confirmation dialog; it only closes the
 * dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class ReservationCancelDialogListener implements DialogInterface.OnClickListener
{
    final ReservationItemClickListener owner;

    ReservationCancelDialogListener(ReservationItemClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
