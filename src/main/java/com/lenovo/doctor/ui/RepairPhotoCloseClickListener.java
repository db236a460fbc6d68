/*
 * Closes the repair photo screen on click by finishing its activity, which returns to the previous
 * screen in the back stack.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class RepairPhotoCloseClickListener implements View.OnClickListener{

    LX_RepairCenterPhotoActivity activity = null;

    RepairPhotoCloseClickListener(LX_RepairCenterPhotoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
