/*
 * Holds one diagnosis record entry for upload: its code, content, company code, record type,
 * modification time and ID, all as strings. BGLX starts as "0001", so an entry sent without
 * setBGLX carries that type, and a consultation request has to set "0003" explicitly.
 */
package com.lenovo.doctor.domain;

/**
 * 诊断记录像医生端上传时的数据类型
 *
 */
public class SubmitDiagnosisZLJL {

	// 编码（有主卡取主卡，无主卡取主病历）
	private String DM;
	// 内容
	private String NR;
	// 公司代码
	private String GSDM;
	// 记录类型(会诊申请单0003)
	private String BGLX = "0001";
	// 修改时间
	private String XGSJ;
	// ID
	private String ID;// ID --无主卡代表主病历，有主卡代表主卡TDID

	public String getDM() {
		return DM;
	}

	public void setDM(String value) {
		this.DM = value;
	}

	public String getNR() {
		return NR;
	}

	public void setNR(String value) {
		this.NR = value;
	}

	public String getID() {
		return ID;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public String getXGSJ() {
		return XGSJ;
	}

	public void setXGSJ(String value) {
		this.XGSJ = value;
	}

	public String getGSDM() {
		return GSDM;
	}

	public void setGSDM(String value) {
		this.GSDM = value;
	}

	public String getBGLX() {
		return BGLX;
	}

	public void setBGLX(String value) {
		this.BGLX = value;
	}

}
