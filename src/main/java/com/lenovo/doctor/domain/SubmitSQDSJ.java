/*
 * Holds the header of an application form for a physical exam or a pre-operation check. It covers
 * the form type, the activity and catalogue IDs, the patient's identity and contact details, the
 * exam and diagnosis text, urgency and notes, status and print fields, the users and times of
 * entry and edit, the form ID and marital status. Every field is a string: ZLLX alone starts as
 * "15", all the others start null, and no accessor checks or converts a value.
 */
package com.lenovo.doctor.domain;

/**
 * 提交申请单数据
 * 
 */
public class SubmitSQDSJ {

	/**
	 * Defaults to the physical-exam form type, so a pre-operation check needs setZLLX("16") before
	 * the form is sent; any other value is stored unchecked.
	 */
	private String ZLLX = "15"; // 诊疗类型 16--手术前检查；15--体检单
	/**
	 * The kind of ID expected here depends on the form type, so it must be set to match ZLLX: a
	 * user code for a physical exam, and otherwise an activity record ID.
	 */
	private String ZLHDID;// String，是，200，对于体检和介入类型为用户代码，其它为诊疗活动记录ID
	private String MLID; // 诊疗活动目录ID，如果是体检套餐，则为体检ID
	private String YZLBDM;// 诊疗活动大类代码 101药品，102诊疗项目，103护理，107膳食，106检查检验
	private String BRBH;// String ，是，200 ，体检病人编号
	private String XM; // 姓名
	/**
	 * Stored as the code string "0" or "1" rather than as text; nothing here maps or rejects any
	 * other value.
	 */
	private String XB; // 性别 0男 1女
	/**
	 * Kept as a plain string, so the date format is whatever the caller sets.
	 */
	private String CSRQ;// 出生日期
	private String ZYH;// 住院号
	private String BQJD;
	private String CWH;
	private String LXDZ;
	private String LXDH;
	private String BS;
	private String TJ; // 体检
	private String HYTJ;
	private String LCZD; // 临床诊断
	private String JCDM;
	private String QWJCSJ;
	private String JJCD; // 紧急程度
	private String TSSM; // 特殊说明
	private String KFZKID;
	private String ZTBZ;
	private String DYCS;
	private String JCZT;
	private String SCLRSJ;
	private String YZYHID;// 检查人员id(YZYHID)
	private String XGYHID;
	private String YZSJ;
	/**
	 * SpecialProject has a field with the same name, so the header and its item rows can carry the
	 * same form ID.
	 */
	private String SQDSJID;
	private String HYZK;// 婚姻状况

	public String getSQDSJID() {
		return SQDSJID;
	}

	public void setSQDSJID(String sQDSJID) {
		SQDSJID = sQDSJID;
	}

	public String getZLLX() {
		return ZLLX;
	}

	/**
	 * Replaces the "15" default; passing null leaves the form with no type.
	 */
	public void setZLLX(String zLLX) {
		ZLLX = zLLX;
	}

	public String getZLHDID() {
		return ZLHDID;
	}

	public void setZLHDID(String zLHDID) {
		ZLHDID = zLHDID;
	}

	public String getMLID() {
		return MLID;
	}

	public void setMLID(String mLID) {
		MLID = mLID;
	}

	public String getYZLBDM() {
		return YZLBDM;
	}

	public void setYZLBDM(String yZLBDM) {
		YZLBDM = yZLBDM;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public String getXM() {
		return XM;
	}

	public void setXM(String xM) {
		XM = xM;
	}

	public String getXB() {
		return XB;
	}

	public void setXB(String xB) {
		XB = xB;
	}

	public String getCSRQ() {
		return CSRQ;
	}

	public void setCSRQ(String cSRQ) {
		CSRQ = cSRQ;
	}

	public String getZYH() {
		return ZYH;
	}

	public void setZYH(String zYH) {
		ZYH = zYH;
	}

	public String getBQJD() {
		return BQJD;
	}

	public void setBQJD(String bQJD) {
		BQJD = bQJD;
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

	public String getLXDH() {
		return LXDH;
	}

	public void setLXDH(String lXDH) {
		LXDH = lXDH;
	}

	public String getBS() {
		return BS;
	}

	public void setBS(String bS) {
		BS = bS;
	}

	public String getTJ() {
		return TJ;
	}

	public void setTJ(String tJ) {
		TJ = tJ;
	}

	public String getHYTJ() {
		return HYTJ;
	}

	public void setHYTJ(String hYTJ) {
		HYTJ = hYTJ;
	}

	public String getLCZD() {
		return LCZD;
	}

	public void setLCZD(String lCZD) {
		LCZD = lCZD;
	}

	public String getJCDM() {
		return JCDM;
	}

	public void setJCDM(String jCDM) {
		JCDM = jCDM;
	}

	public String getQWJCSJ() {
		return QWJCSJ;
	}

	public void setQWJCSJ(String qWJCSJ) {
		QWJCSJ = qWJCSJ;
	}

	public String getJJCD() {
		return JJCD;
	}

	public void setJJCD(String jJCD) {
		JJCD = jJCD;
	}

	public String getTSSM() {
		return TSSM;
	}

	public void setTSSM(String tSSM) {
		TSSM = tSSM;
	}

	public String getKFZKID() {
		return KFZKID;
	}

	public void setKFZKID(String kFZKID) {
		KFZKID = kFZKID;
	}

	public String getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(String zTBZ) {
		ZTBZ = zTBZ;
	}

	public String getDYCS() {
		return DYCS;
	}

	public void setDYCS(String dYCS) {
		DYCS = dYCS;
	}

	public String getJCZT() {
		return JCZT;
	}

	public void setJCZT(String jCZT) {
		JCZT = jCZT;
	}

	public String getSCLRSJ() {
		return SCLRSJ;
	}

	public void setSCLRSJ(String sCLRSJ) {
		SCLRSJ = sCLRSJ;
	}

	public String getYZYHID() {
		return YZYHID;
	}

	public void setYZYHID(String yZYHID) {
		YZYHID = yZYHID;
	}

	public String getYZSJ() {
		return YZSJ;
	}

	public void setYZSJ(String yZSJ) {
		YZSJ = yZSJ;
	}

	public String getXGYHID() {
		return XGYHID;
	}

	public void setXGYHID(String xGYHID) {
		XGYHID = xGYHID;
	}

	public String getHYZK() {
		return HYZK;
	}

	public void setHYZK(String hYZK) {
		HYZK = hYZK;
	}

}
