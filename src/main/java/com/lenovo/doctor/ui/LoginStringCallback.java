/*
 * OkHttp string callback for login requests. Both success and failure close the activity's
 * progress dialog and write a log line under the TAG_OKHTTP tag.
 */
package com.lenovo.doctor.ui;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class LoginStringCallback extends StringCallback {

    LX_LoginActivity activity = null;

    LoginStringCallback(LX_LoginActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        // Success goes through handleResponse, which holds the success work.
        handleResponse(response,id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.hideProgressDialog();
        // String.valueOf turns a null exception message into the text "null" before it is logged.
        Log.e("TAG_OKHTTP", String.valueOf(e.getMessage()));
    }

    public void handleResponse(String response, int id) {
        activity.hideProgressDialog();
        Log.d("TAG_OKHTTP",response);
    }
}
