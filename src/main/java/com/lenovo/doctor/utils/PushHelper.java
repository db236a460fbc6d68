/*
 * Turns push on or off by storing a flag in preferences and starting or stopping
 * MyPushIntentService. startPush generates a 32-character YMID only when none is stored, so
 * repeated starts keep the same id. stopPush leaves the YMID in place.
 */
package com.lenovo.doctor.utils;

import android.content.Intent;

import com.lenovo.doctor.base.BaseApp;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.service.MyPushIntentService;

/**
 * 推送开关。
 * 代替厂商推送SDK（设备上的推送服务，不在本工程中）：只在配置中记录推送是否开启，
 * 并启动/停止接收推送消息的MyPushIntentService。
 */
public class PushHelper {

	/** 推送开关的配置键 */
	private static final String PUSH_ENABLED_KEY = "isPushEnabled";

	/** 推送是否已开启 */
	public static boolean isPushEnabled() {
		return Boolean.parseBoolean(CommonUtils.getPreference(PUSH_ENABLED_KEY));
	}

	/** 开启推送：首次开启时登记设备，得到移动平台ID（YMID） */
	public static void startPush() {
		// A blank or missing YMID counts as none and is replaced with a fresh UUID.
		if (CommonUtils.isBlank(CommonUtils.getPreference(UserSession.YMID_KEY))) {
			CommonUtils.putPreference(UserSession.YMID_KEY, CommonUtils.generateUuid());
		}
		// The flag is stored as the text "true", which isPushEnabled reads back with parseBoolean.
		CommonUtils.putPreference(PUSH_ENABLED_KEY, "true");
		BaseApp.AppContext.startService(new Intent(BaseApp.AppContext, MyPushIntentService.class));
	}

	/** 关闭推送 */
	public static void stopPush() {
		CommonUtils.putPreference(PUSH_ENABLED_KEY, "false");
		BaseApp.AppContext.stopService(new Intent(BaseApp.AppContext, MyPushIntentService.class));
	}
}
