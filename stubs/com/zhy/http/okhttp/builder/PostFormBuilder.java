package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 代替 okhttputils 的 PostFormBuilder：收集地址、表单参数和文件，
 * 没有文件时发送普通表单，有文件时发送multipart表单。
 */
public class PostFormBuilder {

	private String url;

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	private final List<MultipartBody.Part> fileParts = new ArrayList<MultipartBody.Part>();

	public PostFormBuilder url(String url) {
		this.url = url;
		return this;
	}

	public PostFormBuilder addParams(String key, String value) {
		params.put(key, value);
		return this;
	}

	/**
	 * 以同一个表单名上传多个文件
	 * @param key	表单名
	 * @param files	文件名 -> 文件
	 */
	public PostFormBuilder files(String key, Map<String, File> files) {
		for (Map.Entry<String, File> entry : files.entrySet()) {
			String type = URLConnection.guessContentTypeFromName(entry.getKey());
			RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type),
					entry.getValue());
			fileParts.add(MultipartBody.Part.createFormData(key, entry.getKey(), body));
		}
		return this;
	}

	public RequestCall build() {
		RequestBody body;
		if (fileParts.isEmpty()) {
			FormBody.Builder form = new FormBody.Builder();
			params.forEach(form::add);
			body = form.build();
		} else {
			MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
			params.forEach(multipart::addFormDataPart);
			fileParts.forEach(multipart::addPart);
			body = multipart.build();
		}
		return new RequestCall(new Request.Builder().url(url).post(body).build());
	}
}
