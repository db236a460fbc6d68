/*
 * Holds a return code and its text as plain strings with no checks, so either may be null.
 */
package com.lenovo.doctor.domain;

public class UpdateResoult {
	private String RET_CODE;
	private String RET_INFO;
	public String getRET_CODE() {
		return RET_CODE;
	}
	public void setRET_CODE(String rET_CODE) {
		RET_CODE = rET_CODE;
	}
	public String getRET_INFO() {
		return RET_INFO;
	}
	public void setRET_INFO(String rET_INFO) {
		RET_INFO = rET_INFO;
	}

}
