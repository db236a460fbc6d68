/*
 * HTTP callback for a repair submission sent without attachments. Both outcomes hide the progress
 * dialog first. A network error shows the exception message; a response is parsed into a
 * ReturnResult, and a RET_CODE of "0" means success and closes the form.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class SubmitCallback extends StringCallback {
    final LX_AddRepairActivity activity;

    SubmitCallback(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onResponse(String response, int id) {
        handleSubmitResult(response, id);
    }

    public void onError(Call call, Exception e, int id) {
        activity.hideProgressDialog();
        CommonUtils.showToast(e.getMessage(), false);
    }

    public void handleSubmitResult(String response, int id) {
        activity.hideProgressDialog();
        ReturnResult tempResult = ResultParser.parseReturnResult(response);
        // A response that cannot be parsed ends here silently, with no toast and the form left
        // open.
        if (tempResult == null) {
            return;
        }
        if (tempResult.getRET_CODE().equals("0")) {
            CommonUtils.showToast("提交成功", false);
            activity.finish();
            return;
        }
        // Any other code, such as "1", keeps the form open and shows RET_INFO after a failure
        // prefix.
        CommonUtils.showToast("提交失败：" + tempResult.getRET_INFO(), false);
    }
}
