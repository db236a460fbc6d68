/*
 * Holds one diagnosis row as string fields with plain getters and setters. Two methods carry
 * logic: toString builds the display text from the prefix, diagnosis and suffix, and equals
 * matches records by JBID alone. That comparison accepts either another DiagnosisRecord or a
 * Diagnosis, so a record and a Diagnosis with the same JBID count as equal.
 */
package com.lenovo.doctor.domain;

import com.lenovo.doctor.utils.CommonUtils;

//医生诊断记录
public class DiagnosisRecord {

	private String LCZD;// 诊断
	private String JBID;
	private String BMID;
	private String XGSJ;
	private String BRBH;
	private String HZ;// 后缀
	private String QZ;// 前缀
	private String ICD;
	private String ZDYSYHID;
	private String ZLHDID;
	private String ZDXH;
	private String LCZDID;
	private String ZKID;
	private String XGSJ_STRING;
	private String YSXM;

	public String getLCZDID() {
		return LCZDID;
	}

	public void setLCZDID(String lCZDID) {
		LCZDID = lCZDID;
	}

	public String getZDXH() {
		return ZDXH;
	}

	public void setZDXH(String zDXH) {
		ZDXH = zDXH;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public String getZLHDID() {
		return ZLHDID;
	}

	public void setZLHDID(String zLHDID) {
		ZLHDID = zLHDID;
	}

	public String getQZ() {
		return QZ;
	}

	public void setQZ(String qZ) {
		QZ = qZ;
	}

	public String getJBID() {
		return JBID;
	}

	public void setJBID(String jBID) {
		JBID = jBID;
	}

	public String getICD() {
		return ICD;
	}

	public void setICD(String iCD) {
		this.ICD = iCD;
	}

	public String getLCZD() {
		return LCZD;
	}

	public void setLCZD(String LCZD) {
		this.LCZD = LCZD;
	}

	public String getHZ() {
		return HZ;
	}

	public void setHZ(String hZ) {
		HZ = hZ;
	}

	public String getZKID() {
		return ZKID;
	}

	public void setZKID(String zKID) {
		ZKID = zKID;
	}

	public String getBMID() {
		return BMID;
	}

	public void setBMID(String bMID) {
		BMID = bMID;
	}

	public String getZDYSYHID() {
		return ZDYSYHID;
	}

	public void setZDYSYHID(String zDYSYHID) {
		ZDYSYHID = zDYSYHID;
	}

	public String getXGSJ() {
		return XGSJ;
	}

	public void setXGSJ(String xGSJ) {
		XGSJ = xGSJ;
	}

	public String getXGSJ_STRING() {
		return XGSJ_STRING;
	}

	public void setXGSJ_STRING(String xGSJ_STRING) {
		XGSJ_STRING = xGSJ_STRING;
	}

	public String getYSXM() {
		return YSXM;
	}

	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}

	/**
	 * 疾病展示样式
	 */
	@Override
	public String toString() {
		// The prefix and suffix are each wrapped in brackets only when not blank; LCZD is always
		// printed. For example, QZ "A", LCZD "B" and a blank HZ give "(A)B". A null LCZD is
		// printed as "null" by string concatenation.
		return (CommonUtils.isBlank(QZ) ? "" : "(" + QZ)
				+ (CommonUtils.isBlank(QZ) ? "" : ")")
				+ LCZD
				+ (CommonUtils.isBlank(HZ) ? "" : "(" + HZ)
				+ (CommonUtils.isBlank(HZ) ? "" : ")");
	}

	@Override
	public boolean equals(Object o) {
		// The exact class is compared, so subclasses never match. The argument must be non-null
		// because getClass is called on it first, and this record's JBID must be set before equals
		// is called.
		if (o.getClass().equals(DiagnosisRecord.class)) {
			if (this.getJBID().equals(((DiagnosisRecord) o).getJBID())) {
				return true;
			} else {
				return false;
			}
		}
		// A Diagnosis is compared by its JBID in the same way; objects of any other class give
		// false.
		if (o.getClass().equals(Diagnosis.class)) {
			if (this.getJBID().equals(((Diagnosis) o).getJBID())) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}
