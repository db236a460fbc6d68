package com.lenovo.doctor.base;

import com.lenovo.doctor.log.DebugLogger;

/**
 * 日志打印
 *
 */
public class BaseLogger {
	
	/**
	 * 打印日志
	 *
	 * @param msg 日志内容
	 */
	public void log(String msg) {
		// Tags each entry with the runtime subclass's simple name, not BaseLogger.
		DebugLogger.logDebug(this.getClass().getSimpleName(), msg);
	}
}
