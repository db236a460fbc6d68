/*
 * Holds what HttpAsyncTask needs for one call: the URL, the method, the parameter map and the
 * originating ThreadMessage.
 */
package com.lenovo.doctor.net;

import java.util.HashMap;
import java.util.Map;

import com.lenovo.doctor.utils.UrlConfig;

/**
 * http请求消息
 */
public class HttpRequest {
	
	/**
	 * A HashMap, so parameter order on the wire is unspecified, and adding a key again replaces
	 * its value.
	 */
	private Map<String, String> params = new HashMap<String, String>();  // 请求参数
	
	private HttpType type;  // http请求方式， GET or POST
	
	private String url;   // http请求路径
	
	private ThreadMessage threadMessage;   // 多线程消息对象
	
	/**
	 * 根据请求消息构建http请求，默认POST方式
	 * @param msgThread	请求消息
	 */
	public HttpRequest(ThreadMessage msgThread) {
		// msgThread and its operate code must be non-null, or this throws NullPointerException;
		// the URL is the base URL followed by the operate code's text.
		this.url = UrlConfig.getBaseUrl() + msgThread.getOperateCode().getText();
		this.threadMessage = msgThread;
		this.type = HttpType.POST;
	}
	
	/**
	 * Leaves url, type and threadMessage null; the type must be set before execution, because
	 * doInBackground switches on it.
	 */
	public HttpRequest() {
		
	}

	public ThreadMessage getThreadMessage() {
		return threadMessage;
	}

	public HttpType getType() {
		return type;
	}

	public void setType(HttpType type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * 添加参数
	 */
	public void addParam(String key, String value) {
		this.params.put(key, value);
	}

	/**
	 * http请求方式
	 * 3种情况，目前只支持 GET和 POST,方式
	 */
	public enum HttpType {
		/**
		 * PUT has no branch in HttpAsyncTask, so a PUT request sends nothing.
		 */
		GET, POST, PUT
	}
}
