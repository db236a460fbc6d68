/*
 * Represents one chat message. Through its Data list of the same type, it can also represent a
 * whole response holding many messages alongside the HasError and ErrorMessage fields. Three
 * status constants name the send states, but status begins as an empty string that matches none of
 * them until a setter assigns one. All fields are plain get/set pairs with no validation.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class ChatMessage {
	/**
	 * sending:表示正在发送 
	 * sended：表示发送成功
	 */
	public static final String SENDING = "sending";
	public static final String SENDED = "sended";
	public static final String SENDFAIL = "sendFail";
	
	private String HasError;//	true false	是否错误	String
	private String ErrorMessage;//	当HasError=true 此对象判断错误信息	String
	/**
	 * Numeric ids here start at -1 rather than Java's default 0, as do JLID and QZTC below, so an
	 * unset value reads back as -1 and checks for an unset value must compare against -1.
	 */
	private int messageId=-1;// 消息id
	private int tabID=-1;//表示是第几个医生
	private long YSYHID=-1;//医生用户id
	private String BRBH="";//	病人编号
	
	//自定义
	private String datetime="";//消息时间
	private String headImg="";//头像
	private String text="";//消息内容
	private String status="";	// sending:表示正在发送 sended：表示发送成功
	private String XM = "";
	private long JLID = -1;
	private String HFSJ = "";
	private String URL="";
	private int QZTC=-1;
	/**
	 * A message can hold a list of further messages; Data stays null until setData is called.
	 */
	private List<ChatMessage> Data;
	private String UMengToken;
	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getXM() {
		return XM;
	}

	public void setXM(String xM) {
		XM = xM;
	}

	public long getJLID() {
		return JLID;
	}

	public void setJLID(long jLID) {
		JLID = jLID;
	}

	public String getHFSJ() {
		return HFSJ;
	}

	public void setHFSJ(String hFSJ) {
		HFSJ = hFSJ;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getYSYHID() {
		return YSYHID;
	}

	public void setYSYHID(long ySYHID) {
		YSYHID = ySYHID;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public List<ChatMessage> getData() {
		return Data;
	}

	public void setData(List<ChatMessage> data) {
		Data = data;
	}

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

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String uRL) {
		URL = uRL;
	}

	public int getQZTC() {
		return QZTC;
	}

	public void setQZTC(int qZTC) {
		QZTC = qZTC;
	}

	public int getTabID() {
		return tabID;
	}

	public void setTabID(int tabID) {
		this.tabID = tabID;
	}

	public String getUMengToken() {
		return UMengToken;
	}

	public void setUMengToken(String uMengToken) {
		UMengToken = uMengToken;
	}

	
	
}
