/*
 * Handler that receives the result of an image preparation step for LX_ChatActivity and updates
 * its photo preview on the handler's thread.
 */
package com.lenovo.doctor.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lenovo.doctor.publics.asynimageview.BitmapCache;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 读取图片
 *
 */
class ChatImageHandler extends Handler {

    final LX_ChatActivity activity;

    ChatImageHandler(LX_ChatActivity a) {
        activity = a;
    }


    @Override
    public void handleMessage(Message msg) {
        // The progress dialog is closed before the switch, so it goes away on success, on failure
        // and on any other message code.
        activity.hideProgressDialog();
        switch (msg.what) {
            case LX_ChatActivity.MSG_SUCCESS:
                activity.ivPhoto.setVisibility(View.VISIBLE);
                // The bitmap is reloaded from activity.fileName, so that field must already point
                // at the finished file when MSG_SUCCESS arrives.
                activity.ivPhoto.setImageBitmap(BitmapCache.loadFromFile(activity.fileName));
                break;
            case LX_ChatActivity.MSG_FAILURE:
                CommonUtils.showToast("图片压缩失败!", false);
                break;
        }
    }

}
