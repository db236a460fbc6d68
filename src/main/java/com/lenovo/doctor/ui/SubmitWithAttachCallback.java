/*
 * HTTP callback for a repair submission with attachments, which hides the progress dialog on every
 * path. The parsed RET_CODE then picks one of three outcomes. "0" finishes the form and deletes
 * the temporary image and audio folders. A code of ten or more characters is kept as TASKID and
 * the form is locked. Any other code reports failure.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.ImageFileUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

class SubmitWithAttachCallback extends StringCallback {
    final LX_AddRepairActivity activity;

    SubmitWithAttachCallback(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onResponse(String response, int id) {
        handleUploadResult(response, id);
    }

    public void onError(Call call, Exception e, int id) {
        activity.hideProgressDialog();
        CommonUtils.showToast(e.getMessage(), false);
    }

    public void handleUploadResult(String response, int id) {
        activity.hideProgressDialog();
        ReturnResult tempResult = ResultParser.parseReturnResult(response);
        // A response that cannot be parsed ends here silently, with the form left open.
        if (tempResult == null) {
            return;
        }
        if (tempResult.getRET_CODE().equals("0")) {
            CommonUtils.showToast("提交成功", false);
            activity.finish();
            // finish only schedules the activity to close, so the folder cleanup below still runs
            // in this call.
            activity.deleteRecursively(new File(ImageFileUtil.getTempImageDir(activity)));
            activity.deleteRecursively(new File(activity.mAudioRecorderButton.getRecordPath(activity)));
        } else if (tempResult.getRET_CODE().length() >= 10) {
            // For example, a 12-character code is stored as TASKID and RET_INFO is shown. The
            // type, time and check controls then stop taking clicks and both text fields are
            // disabled, so the entered data can no longer change.
            activity.TASKID = tempResult.getRET_CODE();
            CommonUtils.showToast(tempResult.getRET_INFO(), false);
            activity.btnRepairType.setClickable(false);
            activity.btnWantTime.setClickable(false);
            activity.llCheck.setClickable(false);
            activity.edtAddress.setEnabled(false);
            activity.edtRepairDes.setEnabled(false);
        } else {
            // Shorter codes other than "0", such as "1", end up here.
            CommonUtils.showToast("提交失败：" + tempResult.getRET_INFO(), false);
        }
    }
}
