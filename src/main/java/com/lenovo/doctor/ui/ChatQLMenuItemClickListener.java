/*
 * Item listener for the group chat's drop-down menu that reads the tapped item's label and
 * dispatches on that text. The labels lead to member management, the notice dialog, the edit
 * screen, the freeze dialog or a background unfreeze request, each keyed by
 * activity.PatientFriendID. After any branch the popup is dismissed.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.view.CloseHYHDialog;
import com.lenovo.doctor.view.PatientFriendsNoticeDialog;


/**
 * 菜单点击
 *
 */
class ChatQLMenuItemClickListener implements AdapterView.OnItemClickListener {

    final LX_ChatQLActivity activity;

    ChatQLMenuItemClickListener(LX_ChatQLActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch depends on the exact label text stored under "text" in listmenu, so renaming a
        // label where the menu is built breaks the match; an unmatched label only closes the
        // popup.
        String text = (String) activity.listmenu.get(position).get("text");
        if (text.equals("成员管理")) {
            activity.startCOActivity(LX_MemberManagementActivity.class, "hyhid", activity.PatientFriendID);
        }
        if (text.equals("患友会公告")) {
            new PatientFriendsNoticeDialog(activity, activity.PatientFriendID).show();
        }
        if (text.equals("患友会修改")) {
            Bundle bundle = new Bundle();
            // The current PFModel travels as a Parcelable under "hyh", together with isModify set
            // to true for the receiving screen.
            bundle.putParcelable("hyh", activity.PFModel);
            bundle.putBoolean("isModify", true);
            activity.startCOActivity(LX_AddPatientFriendsActivity.class, bundle);
        }
        if (text.equals("冻结患友会")) {
            new CloseHYHDialog(activity, activity.PatientFriendID).show();
        }
        if (text.equals("解冻患友会")) {
            // Unfreezing goes through BaseActivity.currentActivity; the progress dialog is shown
            // before the request is sent to the background and is not closed here.
            BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
            ThreadMessage message = ThreadMessage.createThreadMessage("FreezingPatientFriends", RequestType.i_FreezingPatientFriends);
            message.setStringData1(activity.PatientFriendID);
            message.setStringData2("");
            // For this request the second string field is left empty and the third carries "0".
            message.setStringData3("0");
            BaseActivity.currentActivity.sendToBackgroud(message);

        }
        activity.popup.dismiss();
    }
}
