/*
 * Opens the multi-image picker for the repair form, but only once write access to external storage
 * has been granted.
 */
package com.lenovo.doctor.ui;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

import me.nereo.multi_image_selector.MultiImageSelector;

class PickImageClickListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    PickImageClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Without the permission, the listener requests it, shows a toast and returns. The user
        // must tap again after granting it, since nothing here resumes the pick.
        if (ActivityCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, LX_AddRepairActivity.PERMISSIONS_STORAGE, LX_AddRepairActivity.REQUEST_EXTERNAL_STORAGE);
            CommonUtils.showToast("请同意软件的权限，才能继续提供服务!", false);
            return;
        }
        // The picker shows the camera and allows up to 3 images in multi-select mode; its result
        // returns to the activity under REQUEST_IMAGE.
        MultiImageSelector.create(activity).showCamera(true).count(3).multi().start(activity, LX_AddRepairActivity.REQUEST_IMAGE);
    }
}
