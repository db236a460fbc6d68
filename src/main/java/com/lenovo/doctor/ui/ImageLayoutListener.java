/*
 * Global layout callback that measures the top offset of the window's visible display frame once
 * the window is laid out. It then gives the image view a drawable area of the screen height minus
 * that offset, at the full screen width.
 */
package com.lenovo.doctor.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SpaceImageDetailActivity activity;
    final float screenHeight;
    final float screenWidth;

    ImageLayoutListener(SpaceImageDetailActivity spaceImageDetailActivity, float screenHeight, float screenWidth) {
        this.activity = spaceImageDetailActivity;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    public void onGlobalLayout() {
        // A state_height of 0 means the offset is not measured yet. For example, screenHeight 1920
        // and rect.top 72 give setScreen_H(1848). If rect.top is itself 0, the measurement repeats
        // on every layout pass.
        if (activity.state_height == 0) {
            Rect rect = new Rect();
            this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            this.activity.state_height = rect.top;
            activity.imageView.setScreen_H(((int) this.screenHeight) - activity.state_height);
            activity.imageView.setScreen_W((int) this.screenWidth);
        }
    }
}
