/*
 * Positive button handler for the cancel-reservation confirmation dialog; it closes the dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class ReservationConfirmDialogListener implements android.content.DialogInterface.OnClickListener
{
    final ReservationItemClickListener owner;

    ReservationConfirmDialogListener(ReservationItemClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Any cancellation request would have to be sent from here.
        dialog.dismiss();
    }
}
