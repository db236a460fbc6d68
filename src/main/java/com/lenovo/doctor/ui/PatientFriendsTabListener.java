/*
 * Click listener for the patient-friends tab that retitles and tags the top bar "2", swaps
 * highlights with the consultation tab and shows llViewPatientFriends. It pops the apply dialog
 * when listApply has entries and reloads the group list.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PatientFriendsApplyDialog;

/**
 * 患友会标签监听
 *
 */
class PatientFriendsTabListener implements View.OnClickListener {

    final LX_ChatRecordListActivity activity;

    PatientFriendsTabListener(LX_ChatRecordListActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.mTopBar.setTitle("患友会");
        activity.mTopBar.setTag("2");
        activity.rlPatientFriends.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_press));
        activity.llHealthConsultation.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
        // Clearing flContent first keeps each tab view attached to only one parent.
        activity.flContent.removeAllViews();
        activity.flContent.addView(activity.llViewPatientFriends);

        if (activity.listApply.size() > 0) {
            // The dialog is created once from listApply and kept in activity.dialog; later taps
            // reuse it without rebuilding.
            if (activity.dialog == null) {
                activity.dialog = new PatientFriendsApplyDialog(activity.listApply);
            }
            activity.dialog.show();
        }

        // The list reload runs on every tap, whether or not the dialog was shown.
        activity.getPatientFriendsList();
    }

}
