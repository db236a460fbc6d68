/*
 * Click listener that flips activity.isSingleLine and applies it to tvGG, toggling that text
 * between one line and multiple lines.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 点击切换显示行数
 *
 */
class ChatQLToggleLineListener implements View.OnClickListener {

    final LX_ChatQLActivity activity;

    ChatQLToggleLineListener(LX_ChatQLActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.isSingleLine = !activity.isSingleLine;
        activity.tvGG.setSingleLine(activity.isSingleLine);
    }

}
