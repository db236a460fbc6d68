/*
 * Touch listener that dismisses the group chat's menu popup on any touch and returns false so the
 * touched view still handles the event.
 */
package com.lenovo.doctor.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击后隐藏更多弹出
 *
 */
class ChatQLPopupDismissListener implements View.OnTouchListener {

    final LX_ChatQLActivity activity;

    ChatQLPopupDismissListener(LX_ChatQLActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.popup.dismiss();
        return false;
    }
}
