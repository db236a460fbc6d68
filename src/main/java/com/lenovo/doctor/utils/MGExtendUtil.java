/*
 * Loads the native mgextend library at class init; decodeKeyValue forwards to native decodeKey.
 */
package com.lenovo.doctor.utils;

public class MGExtendUtil {
	static {
		System.loadLibrary("mgextend");
	}

	public native static String decodeKey(String string);

	public static String decodeKeyValue(String string) {
		return decodeKey(string);
	}

}
