/*
 * Carries the fields of one report as a plain bean: sixteen String fields, each read and written
 * through a matching getter and setter with no checks or conversion. Nothing is computed here.
 * Values are kept exactly as set, so nulls and empty strings pass through unchanged and the caller
 * decides how to show them.
 */
package com.lenovo.doctor.domain;

public class AssayReport {
	private String EXAMINAIM;//	送检目的
	private String SAMPLENO;//	条形码号
	private String SAMPLETYPE;//	标本种类
	private String PATIENTNAME;//	受检者
	private String SEX;//	性别
	/**
	 * Age is kept as text, so it is never parsed or range-checked here; a caller that needs a
	 * number must convert it and handle non-numeric input itself.
	 */
	private String NL;//	年龄
	private String PATIENTID;//	门诊/住院号	String	否
	private String DIAGNOSTIC;//	临床诊断
	private String DEPART_BED;//	科室/床号
	private String RECEIVER;//	接收
	private String EXECUTOR;//	送检
	private String CHECKOPERATOR;//	审核
	/**
	 * The three times that follow are plain Strings with no format enforced by this class, so
	 * ordering or comparing them depends on whatever format the source supplies.
	 */
	private String EXECUTETIME;//	送检时间
	private String RECEIVETIME;//	接收时间
	private String CHECKTIME;//	审核时间
	private String BQMC;//	病区名称	String	否
	/**
	 * Each getter returns the stored reference as is and each setter overwrites it. No field has a
	 * default, so a field that was never set reads back as null.
	 */
	public String getEXAMINAIM() {
		return EXAMINAIM;
	}
	public void setEXAMINAIM(String eXAMINAIM) {
		EXAMINAIM = eXAMINAIM;
	}
	public String getSAMPLENO() {
		return SAMPLENO;
	}
	public void setSAMPLENO(String sAMPLENO) {
		SAMPLENO = sAMPLENO;
	}
	public String getSAMPLETYPE() {
		return SAMPLETYPE;
	}
	public void setSAMPLETYPE(String sAMPLETYPE) {
		SAMPLETYPE = sAMPLETYPE;
	}
	public String getPATIENTNAME() {
		return PATIENTNAME;
	}
	public void setPATIENTNAME(String pATIENTNAME) {
		PATIENTNAME = pATIENTNAME;
	}
	public String getSEX() {
		return SEX;
	}
	public void setSEX(String sEX) {
		SEX = sEX;
	}
	public String getNL() {
		return NL;
	}
	public void setNL(String nL) {
		NL = nL;
	}
	public String getPATIENTID() {
		return PATIENTID;
	}
	public void setPATIENTID(String pATIENTID) {
		PATIENTID = pATIENTID;
	}
	public String getDIAGNOSTIC() {
		return DIAGNOSTIC;
	}
	public void setDIAGNOSTIC(String dIAGNOSTIC) {
		DIAGNOSTIC = dIAGNOSTIC;
	}
	public String getDEPART_BED() {
		return DEPART_BED;
	}
	public void setDEPART_BED(String dEPART_BED) {
		DEPART_BED = dEPART_BED;
	}
	public String getRECEIVER() {
		return RECEIVER;
	}
	public void setRECEIVER(String rECEIVER) {
		RECEIVER = rECEIVER;
	}
	public String getEXECUTOR() {
		return EXECUTOR;
	}
	public void setEXECUTOR(String eXECUTOR) {
		EXECUTOR = eXECUTOR;
	}
	public String getCHECKOPERATOR() {
		return CHECKOPERATOR;
	}
	public void setCHECKOPERATOR(String cHECKOPERATOR) {
		CHECKOPERATOR = cHECKOPERATOR;
	}
	
	public String getEXECUTETIME() {
		return EXECUTETIME;
	}
	public void setEXECUTETIME(String eXECUTETIME) {
		EXECUTETIME = eXECUTETIME;
	}
	public String getRECEIVETIME() {
		return RECEIVETIME;
	}
	public void setRECEIVETIME(String rECEIVETIME) {
		RECEIVETIME = rECEIVETIME;
	}
	public String getCHECKTIME() {
		return CHECKTIME;
	}
	public void setCHECKTIME(String cHECKTIME) {
		CHECKTIME = cHECKTIME;
	}
	public String getBQMC() {
		return BQMC;
	}
	public void setBQMC(String bQMC) {
		BQMC = bQMC;
	}
	
	
	
}
