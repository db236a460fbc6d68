/*
 * Item listener on the group chat message list that retries a message whose status is "sendFail",
 * marking it "sending" and passing it with its position to seedMessage.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 重发事件监听者
 *
 */
class ChatQLResendListener implements AdapterView.OnItemClickListener {

    final LX_ChatQLActivity activity;

    ChatQLResendListener(LX_ChatQLActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Any exception, such as a position outside listmessages, is caught and shown as a toast
        // instead of crashing.
        try {
            String sendStatus = activity.listmessages.get(position).getStatus();
            // Only failed messages are retried; a blank status or any other value makes the tap do
            // nothing.
            if (!CommonUtils.isBlank(sendStatus) && sendStatus.equals("sendFail")) {
                activity.listmessages.get(position).setStatus("sending");
                // The status change is shown before sending so the row updates at once.
                activity.adapter.notifyDataSetChanged();
                activity.seedMessage(activity.listmessages.get(position), position);
                CommonUtils.hideKeyboard();
            }
        } catch (Exception e) {
            CommonUtils.showToast("未知错误1!", false);
        }
    }

}
