/*
 * Click listener for the consultation tab that retitles the top bar, tags it "1", highlights this
 * tab, swaps llViewChatRecord into flContent and reloads the record list.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 资讯列表标签监听
 */
class ChatRecordTabListener implements View.OnClickListener {

    final LX_ChatRecordListActivity activity;

    ChatRecordTabListener(LX_ChatRecordListActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.mTopBar.setTitle("资讯列表");
        activity.mTopBar.setTag("1");
        activity.llHealthConsultation.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_press));
        activity.rlPatientFriends.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
        // removeAllViews comes first because a view can have only one parent; adding
        // llViewChatRecord while it is still attached would throw.
        activity.flContent.removeAllViews();
        activity.flContent.addView(activity.llViewChatRecord);
        activity.getChatRecordList();
    }

}
