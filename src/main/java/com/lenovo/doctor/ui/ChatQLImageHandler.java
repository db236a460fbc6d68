/*
 * Handler for LX_ChatQLActivity that shows a ready bitmap in the photo preview or reports a failed
 * compression with a toast.
 */
package com.lenovo.doctor.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 读取图片
 */
class ChatQLImageHandler extends Handler {

    final LX_ChatQLActivity activity;

    ChatQLImageHandler(LX_ChatQLActivity a) {
        activity = a;
    }


    @Override
    public void handleMessage(Message msg) {
        // Hiding the progress dialog before the switch covers success, failure and any other
        // message code alike.
        activity.hideProgressDialog();
        switch (msg.what) {
            case LX_ChatQLActivity.MSG_SUCCESS:
                // The bitmap comes in msg.obj rather than being reloaded from a file, so the
                // sender must attach it to the message.
                activity.ivPhoto.setImageBitmap((Bitmap) msg.obj);
                activity.ivPhoto.setVisibility(View.VISIBLE);
                break;
            case LX_ChatQLActivity.MSG_FAILURE:
                CommonUtils.showToast("图片压缩失败!", false);
                break;
        }
    }

}
