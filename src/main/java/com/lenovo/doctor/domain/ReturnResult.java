/*
 * Pairs a return code with its message as two unchecked strings; what counts as success for
 * RET_CODE is left to the caller.
 */
package com.lenovo.doctor.domain;

/**
 * 诊断入院返回结果
 * 
 * 
 */
public class ReturnResult {
	private String RET_INFO;// 返回消息
	private String RET_CODE;// 返回码

	public String getRET_INFO() {
		return RET_INFO;
	}

	public void setRET_INFO(String value) {
		this.RET_INFO = value;
	}

	public String getRET_CODE() {
		return RET_CODE;
	}

	public void setRET_CODE(String value) {
		this.RET_CODE = value;
	}

}
