package com.lenovo.doctor.domain;

import java.util.List;

/**
 * This type is both the response envelope (HasError, ErrorMessage, Data) and the element type of
 * Data, so each list entry also carries envelope fields. No field has a default, so all start
 * null.
 */
public class ChatDoctor {
	/**
	 * HasError is text, not a boolean, so checks must compare the string.
	 */
	private String HasError;//	true false	是否错误	String	False
	private String ErrorMessage;//	当HasError=true 此对象判断错误信息	String	False
	private List<ChatDoctor> Data;//	返回对象集合	List()	False
	private String ID;//	医生编号	String	False
	private String YSYHID;//	医生用户编号	String	False
	private String XB;//	性别	String	False
	private String XM;//	姓名	String	False
	private String RYPIC;//	头像	String	False
	private String ZKID;//	专科ID	String	False
	private String JSNR;//	介绍内容	String	False
	private String ZW;//	职务	String	False
	private String URL;//	网址	String	False
	private String GZDM;//	挂诊代码	String	False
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
	public List<ChatDoctor> getData() {
		return Data;
	}
	public void setData(List<ChatDoctor> data) {
		Data = data;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getYSYHID() {
		return YSYHID;
	}
	public void setYSYHID(String ySYHID) {
		YSYHID = ySYHID;
	}
	public String getXB() {
		return XB;
	}
	public void setXB(String xB) {
		XB = xB;
	}
	public String getXM() {
		return XM;
	}
	public void setXM(String xM) {
		XM = xM;
	}
	public String getRYPIC() {
		return RYPIC;
	}
	public void setRYPIC(String rYPIC) {
		RYPIC = rYPIC;
	}
	public String getZKID() {
		return ZKID;
	}
	public void setZKID(String zKID) {
		ZKID = zKID;
	}
	public String getJSNR() {
		return JSNR;
	}
	public void setJSNR(String jSNR) {
		JSNR = jSNR;
	}
	public String getZW() {
		return ZW;
	}
	public void setZW(String zW) {
		ZW = zW;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getGZDM() {
		return GZDM;
	}
	public void setGZDM(String gZDM) {
		GZDM = gZDM;
	}
	
	
}
