/*
 * Confirm button handler that sends a background request to remove the patient from the group. The
 * finished event is named "ExitPatientFriendsFinished".
 */
package com.lenovo.doctor.ui;

import android.content.DialogInterface;

import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

class RemoveFriendConfirmListener implements DialogInterface.OnClickListener
{
    final RemoveFriendClickListener owner;

    RemoveFriendConfirmListener(RemoveFriendClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ThreadMessage msg =
            ThreadMessage.createThreadMessage("ExitPatientFriendsFinished",
                RequestType.i_ExitPatientFriends);
        // It reads the group id and patient number from the activity through the owning click
        // listener.
        msg.setStringData1(owner.activity.hyhid);
        msg.setStringData2(owner.activity.brbh);
        // A fixed "3" goes in the third data slot.
        msg.setStringData3("3");
        owner.activity.sendToBackgroud(msg);
    }
}
