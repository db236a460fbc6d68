/*
 * Sends the i_ExitPatientFriends request once removal is confirmed. It reads the member's
 * getHYHID() and getBRBH() through the click listener's adapter and position at that moment, and
 * puts the fixed string "3" in slot three. Nothing is removed from the local list here.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

class MemberRemoveConfirmListener implements DialogInterface.OnClickListener {
    final MemberRemoveClickListener owner;

    MemberRemoveConfirmListener(MemberRemoveClickListener memberRemoveClickListener) {
        this.owner = memberRemoveClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ThreadMessage message = ThreadMessage.createThreadMessage("ExitPatientFriendsFinished", RequestType.i_ExitPatientFriends);
        message.setStringData1(this.owner.owner.getItemAt(this.owner.position).getHYHID());
        message.setStringData2(this.owner.owner.getItemAt(this.owner.position).getBRBH());
        message.setStringData3("3");
        BaseActivity.currentActivity.sendToBackgroud(message);
    }
}
