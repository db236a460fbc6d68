/*
 * Click handler that calls exit on the image detail activity, whichever view was clicked.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final SpaceImageDetailActivity activity;

    ExitClickListener(SpaceImageDetailActivity spaceImageDetailActivity) {
        this.activity = spaceImageDetailActivity;
    }

    public void onClick(View v) {
        activity.exit();
    }
}
