package com.lenovo.doctor.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SpaceImageDetailActivity activity;
    final float screenHeight;
    final float screenWidth;

    ImageLayoutListener(SpaceImageDetailActivity spaceImageDetailActivity, float f, float f2) {
        this.activity = spaceImageDetailActivity;
        this.screenHeight = f;
        this.screenWidth = f2;
    }

    public void onGlobalLayout() {
        if (activity.state_height == 0) {
            Rect localRect = new Rect();
            this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
            ImageLayoutListener.this.activity.state_height = localRect.top;
            activity.imageView.setScreen_H(((int) this.screenHeight) - activity.state_height);
            activity.imageView.setScreen_W((int) this.screenWidth);
        }
    }
}
