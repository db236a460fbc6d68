package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 代替 okhttputils 的 RequestCall：用 OkHttp 3 异步执行请求，在主线程回调结果。
 */
public class RequestCall {

	private static final OkHttpClient client = new OkHttpClient();

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** 请求号（okhttputils未指定时为0），原样传给回调 */
	private static final int ID = 0;

	private final Request request;

	public RequestCall(Request request) {
		this.request = request;
	}

	/**
	 * 执行请求：应答成功时回调应答文本，连接出错或应答码不是2xx时回调错误
	 */
	public void execute(final StringCallback callback) {
		// Each call is enqueued at once on one shared default client. okhttputils' RequestCall
		// also calls the callback's onBefore and onAfter around the request, which this stub's
		// StringCallback does not have.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				mainHandler.post(() -> callback.onError(call, e, ID));
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						throw new IOException("request failed, response code is: " + response.code());
					}
					String text = response.body().string();
					mainHandler.post(() -> callback.onResponse(text, ID));
				} catch (IOException e) {
					mainHandler.post(() -> callback.onError(call, e, ID));
				} finally {
					response.close();
				}
			}
		});
	}
}
