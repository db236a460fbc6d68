/*
 * Carries one chat message: twelve String fields with no initializer, plus three more fields for a
 * message id, a tab index and a send status. The status constants hold the same three strings as
 * those in ChatMessage, so the status of either type compares against the same values. Unlike
 * ChatMessage, the doctor user id here is a String, not a long.
 */
package com.lenovo.doctor.domain;

public class ChatQLMessage {
	/**
	 * sending:表示正在发送 
	 * sended：表示发送成功
	 */
	public static final String SENDING = "sending";
	public static final String SENDED = "sended";
	public static final String SENDFAIL = "sendFail";
	
	//从后台获取的内容
	private String BRBH;
	private String ysyhid;
	private String BRNC;
	private String BRXB;
	private String YSXM;
	private String LTNR;
	private String FYSJ;
	private String DMT;
	private String CurrentYSYHID;
	private String LTDX;
	private String HYHID;
	private String BRXM;
	
	/**
	 * Both ints start at -1. Status starts as "", which matches none of the three constants until
	 * it is set.
	 */
	private int tabID=-1;//表示医生的tabID
	private int messageId=-1;// 消息id
	private String status="";	// sending:表示正在发送 sended：表示发送成功
	
	public int getTabID() {
		return tabID;
	}

	public void setTabID(int tabID) {
		this.tabID = tabID;
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public String getYsyhid() {
		return ysyhid;
	}

	public void setYsyhid(String ysyhid) {
		this.ysyhid = ysyhid;
	}

	public String getBRNC() {
		return BRNC;
	}

	public void setBRNC(String bRNC) {
		BRNC = bRNC;
	}

	public String getBRXB() {
		return BRXB;
	}

	public void setBRXB(String bRXB) {
		BRXB = bRXB;
	}

	public String getYSXM() {
		return YSXM;
	}

	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}

	public String getLTNR() {
		return LTNR;
	}

	public void setLTNR(String lTNR) {
		LTNR = lTNR;
	}

	public String getFYSJ() {
		return FYSJ;
	}

	public void setFYSJ(String fYSJ) {
		FYSJ = fYSJ;
	}

	public String getDMT() {
		return DMT;
	}

	public void setDMT(String dMT) {
		DMT = dMT;
	}

	public String getCurrentYSYHID() {
		return CurrentYSYHID;
	}

	public void setCurrentYSYHID(String currentYSYHID) {
		CurrentYSYHID = currentYSYHID;
	}

	public String getHYHID() {
		return HYHID;
	}

	public void setHYHID(String hYHID) {
		HYHID = hYHID;
	}

	public String getLTDX() {
		return LTDX;
	}

	public void setLTDX(String lTDX) {
		LTDX = lTDX;
	}

	public String getBRXM() {
		return BRXM;
	}

	public void setBRXM(String bRXM) {
		BRXM = bRXM;
	}

	
}
