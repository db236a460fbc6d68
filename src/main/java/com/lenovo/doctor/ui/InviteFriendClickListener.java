/*
 * Invite button handler. It lists the current doctor's groups with flag "0" from the local chat
 * database and opens an invite dialog for the current patient. If there are no groups, it shows a
 * toast instead.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.InviteToJoinHYHDialog;

import java.util.List;

class InviteFriendClickListener implements View.OnClickListener
{

    final LX_HealthSelfDescActivity activity;

    InviteFriendClickListener(LX_HealthSelfDescActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        String doctorId = UserSession.getUserInfo().getYHID();
        ChatFriendsDao dao = new ChatFriendsDao();
        // The database is queried on every click, but the result is used only when the dialog is
        // first created.
        List<PatientFriends> listFriends = dao.listByDoctorAndFlag(doctorId, "0");

        // The null check comes first, so size() is never called on a null list.
        if (CommonUtils.isNotNull(listFriends) && listFriends.size() > 0)
        {
            // The dialog is created once and reused, so later clicks show the group list captured
            // the first time.
            if (null == activity.dialog)
            {
                activity.dialog = new InviteToJoinHYHDialog(activity, listFriends, activity.brbh);
            }
            activity.dialog.show();
        }
        else
        {
            CommonUtils.showToast("暂无患友会，请先创建！", false);
        }
    }
}
