/*
 * Supplies the server base URL from the base_url preference, falling back to the default when the
 * preference is blank, along with the request-header auth value and the image upload URL.
 */
package com.lenovo.doctor.utils;

/**
 * 服务器地址配置
 */
public class UrlConfig {

	/**
	 * 保存服务器地址的设置项（CommonUtils.getPreference）
	 */
	public static final String BASE_URL_KEY = "base_url";

	/**
	 * 默认服务器地址（本机）
	 */
	public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

	/**
	 * 请求头key的权限验证值
	 */
	private static final String AUTH_KEY = "LenovoDoctorApp";

	/**
	 * 图片消息上传路径
	 */
	private static final String MESSAGE_PATH = "Message/UploadImage";

	/**
	 * 服务器地址，以'/'结尾
	 */
	public static String getBaseUrl() {
		String url = CommonUtils.getPreference(BASE_URL_KEY);
		// A blank stored value, not only a missing one, falls back to DEFAULT_BASE_URL.
		return CommonUtils.isBlank(url) ? DEFAULT_BASE_URL : url;
	}

	/**
	 * 请求头key的值
	 */
	public static String getAuthKey() {
		return AUTH_KEY;
	}

	/**
	 * 图片消息上传地址
	 */
	public static String getMessageUrl() {
		// The path is appended directly, so a stored base URL must end with '/' for the result to
		// be valid.
		return getBaseUrl() + MESSAGE_PATH;
	}
}
