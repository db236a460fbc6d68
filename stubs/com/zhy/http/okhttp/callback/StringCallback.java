package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * 代替 okhttputils 的 StringCallback：得到应答文本的回调，都在主线程调用。
 */
public abstract class StringCallback {

	/**
	 * 连接出错或应答码不是2xx
	 */
	public abstract void onError(Call call, Exception e, int id);

	/**
	 * 应答文本
	 */
	public abstract void onResponse(String response, int id);
}
