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
        ThreadMessage createThreadMessage = ThreadMessage.createThreadMessage("ExitPatientFriendsFinished", RequestType.i_ExitPatientFriends);
        createThreadMessage.setStringData1(this.owner.owner.getItemAt(this.owner.position).getHYHID());
        createThreadMessage.setStringData2(this.owner.owner.getItemAt(this.owner.position).getBRBH());
        createThreadMessage.setStringData3("3");
        BaseActivity.currentActivity.sendToBackgroud(createThreadMessage);
    }
}
