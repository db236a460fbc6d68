/*
 * Checks the repair form's required fields, then starts the submission either through the
 * attachment path or through the plain path.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;

class SubmitClickListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    SubmitClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The form needs a non-blank address plus either a non-blank description or at least one
        // recording. For example, an address with a blank description and one recording passes.
        if (!CommonUtils.isBlank(activity.edtAddress.getText().toString().trim())
                && (!CommonUtils.isBlank(activity.edtRepairDes.getText().toString().trim())
                || this.activity.listRecords != null && this.activity.listRecords.size() != 0)) {
            activity.showProgressDialog(R.string.Submit_string);
            // If there are images or recordings, the compress task starts on the image path list;
            // otherwise addDataNoAttach runs. In both cases the progress dialog stays up until
            // something else hides it.
            if ((this.activity.listImagePath != null && this.activity.listImagePath.size() != 0) || (this.activity.listRecords != null && this.activity.listRecords.size() != 0)) {
                activity.new CompressImagesTask(activity).execute(new ArrayList[]{this.activity.listImagePath});
            } else {
                this.activity.addDataNoAttach();
            }
        } else {
            // A failed check shows a toast and starts no request or progress dialog.
            CommonUtils.showToast("请正确填写位置信息和描述信息！", false);
        }
    }
}
