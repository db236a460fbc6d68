/*
 * Outermost wrapper for a returned result: an error flag, an error message, and the payload. The
 * payload is stored as a single string rather than a typed object, so callers check HasError and
 * then parse Data themselves.
 */
package com.lenovo.doctor.domain;

/**
 * 医生助手返回结果最外层结构 Data是ResultQuery的{SUBJECT:"",EXECUTOR:"",OBJ_ROWS:[]}
 * 
 * 
 */
public class ResultData {
	
	/**
	 * Kept as a String, not a boolean, so how true and false are spelled is whatever the sender
	 * writes.
	 */
	private String HasError;// 是否出错
	private String ErrorMessage;// 错误消息
	private String Data;

	public String getHasError() {
		return HasError;
	}

	public void setHasError(String value) {
		this.HasError = value;
	}

	public String getErrorMessage() {
		return ErrorMessage;
	}

	public void setErrorMessage(String value) {
		this.ErrorMessage = value;
	}

	public String getData() {
		return Data;
	}

	public void setData(String value) {
		this.Data = value;
	}

}
