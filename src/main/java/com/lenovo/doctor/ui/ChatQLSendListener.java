/*
 * Click listener that builds a ChatQLMessage from the input text, the attached photo file and the
 * current user, appends it to the list as "sending" and hands it to seedMessage with its index.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 发送消息事件监听者
 *
 */
class ChatQLSendListener implements View.OnClickListener {

    final LX_ChatQLActivity activity;

    ChatQLSendListener(LX_ChatQLActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Sending is refused only when the text is blank and the photo preview is GONE; either
        // text or a photo alone is enough.
        if (CommonUtils.isBlank(activity.edtChatMessage.getText().toString()) && activity.ivPhoto.getVisibility() == View.GONE) {
            CommonUtils.showToast("请先添加内容！", false);
        } else {
            ChatQLMessage message = new ChatQLMessage();
            message.setLTNR(activity.edtChatMessage.getText().toString().trim());
            message.setYsyhid(UserSession.getCurrentUser().getYHID());
            // The sender name falls back to the user ID when YHXM is null.
            message.setYSXM(UserSession.getCurrentUser().getYHXM() == null ? UserSession.getCurrentUser().getYHID() : UserSession.getCurrentUser().getYHXM());
            message.setStatus("sending");
            message.setDMT(activity.fileName);
            message.setHYHID(activity.PatientFriendID);
            // LTDX is "0" unless isPrivate is set, in which case it is brbh.
            if (!activity.isPrivate) {
                message.setLTDX("0");
            } else {
                message.setLTDX(activity.brbh);
            }
            activity.listmessages.add(message);
            activity.adapter.notifyDataSetChanged();
            //清空附带图片
            activity.ivPhoto.setImageBitmap(null);
            // The preview and fileName are cleared only after DMT has copied the file name into
            // the message, so the next message starts without an attachment.
            activity.ivPhoto.setVisibility(View.GONE);
            activity.fileName = "";
            // The index passed is the message's own position, the last one after the add; for a
            // list of 5 messages it is 4.
            activity.seedMessage(message, activity.listmessages.size() - 1);
        }
    }
}
