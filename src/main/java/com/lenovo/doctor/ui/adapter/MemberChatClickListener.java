/*
 * Opens LX_ChatQLActivity for one member of a MemberManagementAdapter. It copies the member's ids
 * into a new PatientFriends and passes that object as the "hyh" parcelable in the start bundle.
 */
package com.lenovo.doctor.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.ui.LX_ChatQLActivity;
import com.lenovo.doctor.utils.CommonUtils;

/**
 *
 * 类说明: 群成员开启聊天
 *
 */
class MemberChatClickListener implements View.OnClickListener {
    final MemberManagementAdapter owner;

    /**
     * Holds an index, not the item: the member is re-read through getItemAt on click, so it
     * reflects the adapter's list at that moment.
     */
    final int position;

    MemberChatClickListener(MemberManagementAdapter memberManagementAdapter, int position) {
        this.owner = memberManagementAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PatientFriends patientFriends = new PatientFriends();
        patientFriends.setHYHID(this.owner.getItemAt(this.position).getHYHID());
        patientFriends.setBRBH(this.owner.getItemAt(this.position).getBRBH());
        // setXM falls back to getNC() when getNAME() is blank.
        if (CommonUtils.isBlank(this.owner.getItemAt(this.position).getNAME())) {
            patientFriends.setXM(this.owner.getItemAt(this.position).getNC());
        } else {
            patientFriends.setXM(this.owner.getItemAt(this.position).getNAME());
        }
        patientFriends.setSFSL("1");
        Bundle bundle = new Bundle();
        bundle.putParcelable("hyh", patientFriends);
        BaseActivity.currentActivity.startCOActivity(LX_ChatQLActivity.class, bundle);
    }
}
