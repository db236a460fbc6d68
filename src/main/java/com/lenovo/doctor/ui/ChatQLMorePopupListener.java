/*
 * Click listener that drops the group chat's menu popup down below the top bar's right button.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 显示菜单
 *
 */
class ChatQLMorePopupListener implements View.OnClickListener {

    final LX_ChatQLActivity activity;

    ChatQLMorePopupListener(LX_ChatQLActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.popup.showAsDropDown(activity.mTopBar.getBtnRight());
    }
}
