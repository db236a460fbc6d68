/*
 * Logs an uncaught exception with its thread name, then passes it to the handler that was the
 * default when this object was created, so normal crash handling still follows.
 */
package com.lenovo.doctor.publics.crash;

import android.util.Log;

/**
 * 未捕捉异常的处理：记录异常日志，再交给原来的处理者（由系统结束进程）
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";

	/** 设置本处理者之前的默认处理者 */
	private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
		// If there was no earlier default, this method only logs and returns.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
