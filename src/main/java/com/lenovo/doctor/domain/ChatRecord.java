/*
 * Describes one chat record. Through the Data list of the same type, it can also describe a
 * response carrying many records together with HasError, ErrorMessage and a page count. Fields are
 * plain get/set pairs with no validation or conversion, and the page count and every time field
 * are kept as text.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class ChatRecord {
	private String HasError;//	true false	是否错误	String	False
	private String ErrorMessage;//	当HasError=true 此对象判断错误信息	String	False
	private List<ChatRecord> Data;//	返回对象集合	List()	False
	private String YSXM="";//	医生名称	String	False
	private String KSMC="";
	private String URL="";
	private String BRBH="";
	/**
	 * tabID and JLID start at -1, not 0, so an unset value reads back as -1.
	 */
	private int tabID=-1;//表示是第几个医生
	private long JLID=-1;
	private String JLSJ="";
	private String BT="";
	private String NR="";
	private String YSYHID="";
	private String SFHF="";
	/**
	 * SFWD is an int that defaults to 0, while SFHF is a String that defaults to "", so the two
	 * are tested differently.
	 */
	private int SFWD=0;//是否是问答
	private String ZHHFSJ="";
	/**
	 * pageCount has no initializer and reads back null when absent, unlike the empty-string
	 * defaults around it, so it needs a null check before parsing.
	 */
	private String pageCount;
	private String GBZXSJ="";
	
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
	
	public String getPageCount() {
		return pageCount;
	}
	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}
	public String getYSXM() {
		return YSXM;
	}
	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}
	public String getKSMC() {
		return KSMC;
	}
	public void setKSMC(String kSMC) {
		KSMC = kSMC;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getBRBH() {
		return BRBH;
	}
	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}
	public long getJLID() {
		return JLID;
	}
	public void setJLID(long jLID) {
		JLID = jLID;
	}
	public String getJLSJ() {
		return JLSJ;
	}
	public void setJLSJ(String jLSJ) {
		JLSJ = jLSJ;
	}
	public String getBT() {
		return BT;
	}
	public void setBT(String bT) {
		BT = bT;
	}
	public String getNR() {
		return NR;
	}
	public void setNR(String nR) {
		NR = nR;
	}
	public String getYSYHID() {
		return YSYHID;
	}
	public void setYSYHID(String ySYHID) {
		YSYHID = ySYHID;
	}
	public String getSFHF() {
		return SFHF;
	}
	public void setSFHF(String sFHF) {
		SFHF = sFHF;
	}
	public List<ChatRecord> getData() {
		return Data;
	}
	public void setData(List<ChatRecord> data) {
		Data = data;
	}
	public String getZHHFSJ() {
		return ZHHFSJ;
	}
	public void setZHHFSJ(String zHHFSJ) {
		ZHHFSJ = zHHFSJ;
	}
	public int getTabID() {
		return tabID;
	}
	public void setTabID(int tabID) {
		this.tabID = tabID;
	}
	public int getSFWD() {
		return SFWD;
	}
	public void setSFWD(int sFWD) {
		SFWD = sFWD;
	}
	public String getGBZXSJ() {
		return GBZXSJ;
	}
	public void setGBZXSJ(String gBZXSJ) {
		GBZXSJ = gBZXSJ;
	}
	
	
}
