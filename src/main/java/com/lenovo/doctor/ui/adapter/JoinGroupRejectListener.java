/*
 * Mirror of JoinGroupAcceptListener. On click it builds an i_SetJoinGroupApplyState message from
 * the apply's getBRBH() and getHYHID(), with "0" as the third string. It passes the message to
 * BaseActivity.currentActivity.sendToBackgroud without touching the adapter or its list.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.JoinGroupApply;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

class JoinGroupRejectListener implements View.OnClickListener {
    final JoinGroupApplyAdapter owner;

    final JoinGroupApply apply;

    JoinGroupRejectListener(JoinGroupApplyAdapter joinGroupApplyAdapter, JoinGroupApply joinGroupApply) {
        this.owner = joinGroupApplyAdapter;
        this.apply = joinGroupApply;
    }

    @Override
    public void onClick(View view) {
        ThreadMessage message = ThreadMessage.createThreadMessage("setJoinGroupApplyStateFinished", RequestType.i_SetJoinGroupApplyState);
        message.setStringData1(this.apply.getBRBH());
        message.setStringData2(this.apply.getHYHID());
        message.setStringData3("0");
        BaseActivity.currentActivity.sendToBackgroud(message);
    }
}
