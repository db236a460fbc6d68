/*
 * Holds the latest update-check reply in a static field and compares its version string with the
 * installed version name. checkUpdate does nothing until setUpdateResult has been called. After
 * that it stores a version mark in preferences and shows a toast if the server version is newer.
 */
package com.lenovo.doctor.publics.update;

import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.UpdateResoult;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 版本更新检查：比较服务器的最新版本（i_UpdateURL的结果，RET_CODE为0时RET_INFO为最新版本号）与本机版本
 *
 */
public class UpdateChecker {

	/** 最近一次i_UpdateURL的结果 */
	private static UpdateResoult updateResult;

	public static void setUpdateResult(UpdateResoult result) {
		updateResult = result;
	}

	/**
	 * 服务器上是否有比本机新的版本
	 */
	public boolean isUpdateAvailable() {
		return updateResult != null && "0".equals(updateResult.getRET_CODE())
				&& compareVersion(updateResult.getRET_INFO(), CommonUtils.getVersionName()) > 0;
	}

	/**
	 * 提示更新到新版本
	 */
	public void startUpdate() {
		CommonUtils.showToast("发现新版本" + updateResult.getRET_INFO() + "，请更新", true);
	}

	/**
	 * 登录时检查：记下本机是否为最新版本（未标记时主界面在版本号后显示x），有新版本时提示更新
	 */
	public void checkUpdate() {
		if (updateResult == null) {
			return;
		}
		boolean available = isUpdateAvailable();
		// The mark is the installed version name when the app is up to date and an empty string
		// when an update exists.
		CommonUtils.putPreference(UserSession.versionMarkKey, available ? "" : CommonUtils.getVersionName());
		if (available) {
			startUpdate();
		}
	}

	/**
	 * 按点分的各段数字比较版本号，v1新于v2时大于0
	 */
	private static int compareVersion(String v1, String v2) {
		// Non-digits are removed from each dot-separated part before the numbers are compared, and
		// a missing or digitless part counts as 0. For example, 1.10 against 1.9 gives 10 - 9 = 1,
		// and 2.0 equals 2.
		String[] a = v1.split("\\.");
		String[] b = v2.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int diff = number(a, i) - number(b, i);
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static int number(String[] parts, int i) {
		String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
