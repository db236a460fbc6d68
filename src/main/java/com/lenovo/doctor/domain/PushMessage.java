/*
 * Holds one message row made of six String fields and an int FSXXLX, each behind a plain getter
 * and setter.
 */
package com.lenovo.doctor.domain;

public class PushMessage {
	/**
	 * LTID, BRBH and YHID are stored as text, so no numeric parsing or range check happens here.
	 */
	private String LTID;
	private String BRBH;
	private String YHID;
	private String ZSXM;
	private String NC;
	private String NR;
	private String CJSJ;
	
	 //1单条聊天 2群组聊天 3居家医生系统通知 
	private int FSXXLX;
	 
	public String getLTID() {
		return LTID;
	}
	public void setLTID(String value) {
		this.LTID = value;
	}
	public String getBRBH() {
		return BRBH;
	}
	public void setBRBH(String value) {
		this.BRBH = value;
	}
	public String getYHID() {
		return YHID;
	}
	public void setYHID(String value) {
		this.YHID = value;
	}
	public String getZSXM() {
		return ZSXM;
	}
	public void setZSXM(String value) {
		this.ZSXM = value;
	}
	public String getNC() {
		return NC;
	}
	public void setNC(String value) {
		this.NC = value;
	}
	public String getNR() {
		return NR;
	}
	public void setNR(String value) {
		this.NR = value;
	}
	public String getCJSJ() {
		return CJSJ;
	}
	public void setCJSJ(String value) {
		this.CJSJ = value;
	}
	public int getFSXXLX() {
		return FSXXLX;
	}
	public void setFSXXLX(int value) {
		this.FSXXLX = value;
	}
}
