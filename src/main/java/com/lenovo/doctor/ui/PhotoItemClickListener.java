/*
 * Opens the photo viewer for a tapped thumbnail. It passes the activity's whole image path list
 * and the tapped index, so the viewer can start at that photo and page through the rest.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final LX_AddRepairActivity activity;

    PhotoItemClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photoList", activity.listImagePath);
        bundle.putInt("photoPosition", position);
        activity.startCOActivity(LX_RepairCenterPhotoActivity.class, bundle);
    }
}
