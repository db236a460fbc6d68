package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 代替 okhttputils（com.zhy.http.okhttp，未发布到可用的仓库）的 OkHttpUtils：
 * 只有本工程用到的表单POST，请求交给 OkHttp 3 执行。
 */
public class OkHttpUtils {

	/**
	 * 开始一个表单POST请求
	 */
	public static PostFormBuilder post() {
		return new PostFormBuilder();
	}
}
