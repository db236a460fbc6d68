/*
 * Toggles one member's getJYSJ() value and reports the change to the background worker. A blank
 * value is replaced with CommonUtils.getCurrentTime() and "1" is sent; a non-blank value is
 * cleared and an empty string is sent. The list is redrawn before the request goes out, so
 * MemberManagementAdapter flips the button icon and label at once, without waiting for a reply.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

class MemberGagClickListener implements View.OnClickListener {
    final MemberManagementAdapter owner;

    final int position;

    MemberGagClickListener(MemberManagementAdapter memberManagementAdapter, int position) {
        this.owner = memberManagementAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ThreadMessage message = ThreadMessage.createThreadMessage("SetPatientNoTalkingFinished", RequestType.i_SetPatientNoTalking);
        message.setStringData1(this.owner.getItemAt(this.position).getHYHID());
        message.setStringData2(this.owner.getItemAt(this.position).getBRBH());
        if (CommonUtils.isBlank(this.owner.getItemAt(this.position).getJYSJ())) {
            this.owner.getItemAt(this.position).setJYSJ(CommonUtils.getCurrentTime());
            message.setStringData3("1");
        } else {
            this.owner.getItemAt(this.position).setJYSJ("");
            message.setStringData3("");
        }
        this.owner.notifyDataSetChanged();
        BaseActivity.currentActivity.sendToBackgroud(message);
    }
}
