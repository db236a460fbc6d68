/*
 * Carries one doctor search hit: flat string fields for the doctor, schedule and department, plus
 * one nested DoctorSearch object in M_YSPB. Every field starts null, and the accessors only get
 * and set, so values such as GZDM's letter codes arrive raw and are never parsed here.
 */
package com.lenovo.doctor.domain;

/**
 * 医生搜索返回类
 * 
 */
public class SearchDoctorInfo {

	private String RYKID;
	/**
	 * The only field that is not a String; getM_YSPB returns whatever object was set, including
	 * null.
	 */
	private DoctorSearch M_YSPB;
	private String YSYHID;
	private String PBID;// 排班ID
	private String YSXM;// 姓名
	private String YSXB;// YSXB，String，是，200，医生性别
	private String SBSJ;
	private String YQDM;
	/**
	 * Kept as the raw letter; nothing here rejects values other than Y, T and X.
	 */
	private String GZDM;// Y=工作，T=停诊，X=休假
	private String KSMC;//科室名称
	private String ZKID;//专科ID
	private String SYH;//输液号

	public String getRYKID() {
		return RYKID;
	}

	/**
	 * This setter assigns through this because its parameter has the same name as the field; the
	 * other setters use a lower-cased first letter instead and assign directly.
	 */
	public void setRYKID(String RYKID) {
		this.RYKID = RYKID;
	}

	public String getSYH() {
		return SYH;
	}

	public void setSYH(String sYH) {
		SYH = sYH;
	}

	public String getZKID() {
		return ZKID;
	}

	public void setZKID(String zKID) {
		ZKID = zKID;
	}

	public DoctorSearch getM_YSPB() {
		return M_YSPB;
	}

	public void setM_YSPB(DoctorSearch m_YSPB) {
		M_YSPB = m_YSPB;
	}

	public String getYSYHID() {
		return YSYHID;
	}

	public void setYSYHID(String ySYHID) {
		YSYHID = ySYHID;
	}

	public String getPBID() {
		return PBID;
	}

	public void setPBID(String pBID) {
		PBID = pBID;
	}

	public String getYSXM() {
		return YSXM;
	}

	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}

	public String getYSXB() {
		return YSXB;
	}

	public void setYSXB(String ySXB) {
		YSXB = ySXB;
	}

	public String getSBSJ() {
		return SBSJ;
	}

	public void setSBSJ(String sBSJ) {
		SBSJ = sBSJ;
	}

	public String getYQDM() {
		return YQDM;
	}

	public void setYQDM(String yQDM) {
		YQDM = yQDM;
	}

	public String getGZDM() {
		return GZDM;
	}

	public void setGZDM(String gZDM) {
		GZDM = gZDM;
	}

	public String getKSMC() {
		return KSMC;
	}

	public void setKSMC(String kSMC) {
		KSMC = kSMC;
	}
	
	
}
