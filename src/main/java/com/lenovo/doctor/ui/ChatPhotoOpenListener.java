/*
 * Click listener on the chat photo preview that opens SpaceImageDetailActivity for the current
 * file and passes the preview's screen position and size.
 */
package com.lenovo.doctor.ui;

import android.content.Intent;
import android.view.View;

/**
 * 打开图片
 *
 */
class ChatPhotoOpenListener implements View.OnClickListener {

    final LX_ChatActivity activity;

    ChatPhotoOpenListener(LX_ChatActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SpaceImageDetailActivity.class);
        intent.putExtra("FILEPATH", activity.fileName);

        // 传入图片在屏幕上的位置
        int[] location = new int[2];
        // getLocationOnScreen fills the two-element array with x at index 0 and y at index 1,
        // measured from the screen's top-left corner.
        activity.ivPhoto.getLocationOnScreen(location);
        intent.putExtra("locationX", location[0]);
        intent.putExtra("locationY", location[1]);

        // Width and height are read at click time, so a view that has not been laid out yet would
        // send 0.
        intent.putExtra("sizeX", activity.ivPhoto.getWidth());
        intent.putExtra("sizeY", activity.ivPhoto.getHeight());

        activity.startActivity(intent);


    }

}
