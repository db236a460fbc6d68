/*
 * Carries the fields of one result as strings, each with a plain getter and setter that does no
 * checking or conversion, so every value stays null until it is set. HasError and ErrorMessage sit
 * beside the data fields, and Data holds a second SurveyResult, so one object can act as an outer
 * wrapper whose payload is nested inside it. Under JavaBeans naming rules, getters whose names
 * begin with two capitals, such as getJCH, give properties that keep their capitals, while
 * getHasError and getErrorMessage give hasError and errorMessage.
 */
package com.lenovo.doctor.domain;

public class SurveyResult {
	private String BGRY;
	private String BGRYID;
	private String BGSJ ;
	private String BQID;
	private String CWH;
	private String JCH ;
	private String BRBH;
	private String BRXM; //姓名
	private String BRXB; //性别
	private String CSRQ; //出生日期
	private String TJBH;//体检编号
	private String ZYH ;//住院号
	private String DYCS;
	/**
	 * Kept as a String, not a boolean, so callers have to compare its text; nothing here parses or
	 * checks it.
	 */
	private String HasError;
	private String ErrorMessage;
	/**
	 * Has the same type as the class, so one result can nest another; getData returns null when
	 * nothing was set.
	 */
	private SurveyResult Data;
	private String JCBW;
	private String JCFF;
	private String JGSJ;
	private String JGZD;
	private String LXDZ;
	private String SHRY;
	private String SHRYID;
	private String SHSJ;
	private String SMCS;
	private String SQRQ;
	private String SQYS;
	private String SQYSID;
	private String SQZK;
	private String SQZKID;
	
	/**
	 * The accessors follow a different order from the field list, and each one only reads or
	 * writes its matching field.
	 */
	public String getJCH() {
		return JCH;
	}
	public void setJCH(String jCH) {
		JCH = jCH;
	}
	public String getBRBH() {
		return BRBH;
	}
	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}
	public String getBRXM() {
		return BRXM;
	}
	public void setBRXM(String bRXM) {
		BRXM = bRXM;
	}
	public String getBRXB() {
		return BRXB;
	}
	public void setBRXB(String bRXB) {
		BRXB = bRXB;
	}
	public String getCSRQ() {
		return CSRQ;
	}
	public void setCSRQ(String cSRQ) {
		CSRQ = cSRQ;
	}
	public String getTJBH() {
		return TJBH;
	}
	public void setTJBH(String tJBH) {
		TJBH = tJBH;
	}
	public String getZYH() {
		return ZYH;
	}
	public void setZYH(String zYH) {
		ZYH = zYH;
	}
	public String getBQID() {
		return BQID;
	}
	public void setBQID(String bQID) {
		BQID = bQID;
	}
	public String getCWH() {
		return CWH;
	}
	public void setCWH(String cWH) {
		CWH = cWH;
	}
	public String getLXDZ() {
		return LXDZ;
	}
	public void setLXDZ(String lXDZ) {
		LXDZ = lXDZ;
	}
	public String getSQRQ() {
		return SQRQ;
	}
	public void setSQRQ(String sQRQ) {
		SQRQ = sQRQ;
	}
	public String getJCFF() {
		return JCFF;
	}
	public void setJCFF(String jCFF) {
		JCFF = jCFF;
	}
	public String getSQZKID() {
		return SQZKID;
	}
	public void setSQZKID(String sQZKID) {
		SQZKID = sQZKID;
	}
	public String getSQZK() {
		return SQZK;
	}
	public void setSQZK(String sQZK) {
		SQZK = sQZK;
	}
	public String getSQYSID() {
		return SQYSID;
	}
	public void setSQYSID(String sQYSID) {
		SQYSID = sQYSID;
	}
	public String getSQYS() {
		return SQYS;
	}
	public void setSQYS(String sQYS) {
		SQYS = sQYS;
	}
	public String getJCBW() {
		return JCBW;
	}
	public void setJCBW(String jCBW) {
		JCBW = jCBW;
	}
	public String getSMCS() {
		return SMCS;
	}
	public void setSMCS(String sMCS) {
		SMCS = sMCS;
	}
	public String getJGSJ() {
		return JGSJ;
	}
	public void setJGSJ(String jGSJ) {
		JGSJ = jGSJ;
	}
	public String getJGZD() {
		return JGZD;
	}
	public void setJGZD(String jGZD) {
		JGZD = jGZD;
	}
	public String getBGSJ() {
		return BGSJ;
	}
	public void setBGSJ(String bGSJ) {
		BGSJ = bGSJ;
	}
	public String getBGRYID() {
		return BGRYID;
	}
	public void setBGRYID(String bGRYID) {
		BGRYID = bGRYID;
	}
	public String getBGRY() {
		return BGRY;
	}
	public void setBGRY(String bGRY) {
		BGRY = bGRY;
	}
	public String getSHSJ() {
		return SHSJ;
	}
	public void setSHSJ(String sHSJ) {
		SHSJ = sHSJ;
	}
	public String getSHRYID() {
		return SHRYID;
	}
	public void setSHRYID(String sHRYID) {
		SHRYID = sHRYID;
	}
	public String getSHRY() {
		return SHRY;
	}
	public void setSHRY(String sHRY) {
		SHRY = sHRY;
	}
	public String getDYCS() {
		return DYCS;
	}
	public void setDYCS(String dYCS) {
		DYCS = dYCS;
	}
	/**
	 * Returns the raw text exactly as set, with no default when it is absent.
	 */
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
	/**
	 * Returns the nested object itself, so its fields are reached with a second call, such as
	 * getData().getBRXM(); that chain throws NullPointerException when Data is null.
	 */
	public SurveyResult getData() {
		return Data;
	}
	public void setData(SurveyResult data) {
		Data = data;
	}
	
	
	
	
	
	
	
}
