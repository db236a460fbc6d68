/*
 * Carries one health knowledge entry and an attached HYHPatient. It can also hold a list of
 * further HealthSelfDesc entries, so one instance can serve as a single item or as a container for
 * many. All accessors pass values through unchanged.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class HealthSelfDesc {
	/**
	 * The value is stored as a String even though its note says int, so callers handle any number
	 * conversion.
	 */
	private String ZSBH; // int out false 知识编号
	private String ZT; // String 必传 true 主题
	private String NR; // String 必传 true 内容
	private String JLSJ; // String 必传 false 记录时间
	private String ZTBZ; // String 必传 false 状态标志 0：未送达
	private HYHPatient PatientInfo;

	public HYHPatient getPatientInfo() {
		return PatientInfo;
	}

	public void setPatientInfo(HYHPatient patientInfo) {
		PatientInfo = patientInfo;
	}

	/**
	 * A nested list of the same type. Its getter and setter share the list reference with the
	 * caller.
	 */
	private List<HealthSelfDesc> HealthDescList;

	public String getZSBH() {
		return ZSBH;
	}

	public void setZSBH(String zSBH) {
		ZSBH = zSBH;
	}

	public String getZT() {
		return ZT;
	}

	public void setZT(String zT) {
		ZT = zT;
	}

	public String getNR() {
		return NR;
	}

	public void setNR(String nR) {
		NR = nR;
	}

	public String getJLSJ() {
		return JLSJ;
	}

	public void setJLSJ(String jLSJ) {
		JLSJ = jLSJ;
	}

	public String getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(String zTBZ) {
		ZTBZ = zTBZ;
	}

	public List<HealthSelfDesc> getHealthDescList() {
		return HealthDescList;
	}

	public void setHealthDescList(List<HealthSelfDesc> HealthDescList) {
		this.HealthDescList = HealthDescList;
	}

}
