/*
 * Negative button handler for the remove-patient dialog.
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

class RemoveFriendCancelListener implements DialogInterface.OnClickListener
{
    final RemoveFriendClickListener owner;

    RemoveFriendCancelListener(RemoveFriendClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // cancel() also fires the dialog's OnCancelListener, if one is set, where dismiss() would
        // not.
        dialog.cancel();
    }
}
