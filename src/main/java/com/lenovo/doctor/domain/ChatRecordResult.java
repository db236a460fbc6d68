/*
 * Wraps a result with HasError, ErrorMessage, RET_INFO and RET_CODE strings. Its Data field is
 * another ChatRecordResult, so a response nests the same type.
 */
package com.lenovo.doctor.domain;

public class ChatRecordResult {
	private String HasError;//	true false	是否错误	String	False
	private String ErrorMessage;//	当HasError=true 此对象判断错误信息	String	False
	/**
	 * Data is a single nested object, not a list as in ChatRecord, and it stays null until set.
	 */
	private ChatRecordResult Data;
	private String RET_INFO;
	private String RET_CODE;
	public String getHasError() {
		return HasError;
	}
	public void setHasError(String hasError) {
		HasError = hasError;
	}
	public String getErrorMessage() {
		return ErrorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}
	public ChatRecordResult getData() {
		return Data;
	}
	public void setData(ChatRecordResult data) {
		Data = data;
	}
	public String getRET_INFO() {
		return RET_INFO;
	}
	public void setRET_INFO(String rET_INFO) {
		RET_INFO = rET_INFO;
	}
	public String getRET_CODE() {
		return RET_CODE;
	}
	public void setRET_CODE(String rET_CODE) {
		RET_CODE = rET_CODE;
	}
	
}
