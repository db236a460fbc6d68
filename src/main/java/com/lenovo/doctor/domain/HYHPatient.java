package com.lenovo.doctor.domain;

/**
 * Patient summary used inside HealthSelfDesc.
 */
public class HYHPatient {
	private String BRBH; // String 必传 false 病人编号
	private String NC; // String 必传 false 病人昵称
	private String NAME; // String 必传 false 姓名
	private String XB; // String 必传 false 性别
	/**
	 * Held as a String although the note says Long. Compare it with "0" or "1" as text.
	 */
	private String SFJY; // Long必传false 身份校验：“ 0, 1” 0: 未进行身份校验，
							// 1: 已经进行身份校验

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public String getNC() {
		return NC;
	}

	public void setNC(String nC) {
		NC = nC;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getXB() {
		return XB;
	}

	public void setXB(String xB) {
		XB = xB;
	}

	public String getSFJY() {
		return SFJY;
	}

	public void setSFJY(String sFJY) {
		SFJY = sFJY;
	}

}
