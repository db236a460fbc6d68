package com.lenovo.doctor.domain;

/*
 *   可穿戴管理
 * */
public class HealthPatient {

	/**
	 * Binding between a patient and a wearable device. BDID, ZTBZ and CZZ are primitive ints, so
	 * they read as 0 when absent.
	 */
	private int BDID; // long 必传 true 绑定id
	private String BRBH; // String 必传 false 病人编号
	private String SBID; // String 必传 true 设备编号
	private String YHXH; // String 必传 false 用户序号
	private String YHMC; // String 必传 false 用户名称
	/**
	 * The device kind codes "20" and "30" are text, not numbers.
	 */
	private String SBZLID; // String 必传 false 设备种类id(20：智能手环，30：血糖仪)
	/**
	 * A zero read here means the value was never set. Only 1 and 2 are listed values.
	 */
	private int ZTBZ; // int 必传 true 状态标志 1:启用 2： 解绑
	private String XGSJ; // String 非必传 false 修改时间
	/**
	 * Held as an int although the note lists String.
	 */
	private int CZZ; // String 必传 true 操作员
	private String ZLMC; // String 必传 false 种类名称 智能手环，血糖仪
	private String BRXM; // String 必传 false 病人姓名

	public int getBDID() {
		return BDID;
	}

	public void setBDID(int bDID) {
		BDID = bDID;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public String getSBID() {
		return SBID;
	}

	public void setSBID(String sBID) {
		SBID = sBID;
	}

	public String getYHXH() {
		return YHXH;
	}

	public void setYHXH(String yHXH) {
		YHXH = yHXH;
	}

	public String getYHMC() {
		return YHMC;
	}

	public void setYHMC(String yHMC) {
		YHMC = yHMC;
	}

	public String getSBZLID() {
		return SBZLID;
	}

	public void setSBZLID(String sBZLID) {
		SBZLID = sBZLID;
	}

	public int getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(int zTBZ) {
		ZTBZ = zTBZ;
	}

	public String getXGSJ() {
		return XGSJ;
	}

	public void setXGSJ(String xGSJ) {
		XGSJ = xGSJ;
	}

	public int getCZZ() {
		return CZZ;
	}

	public void setCZZ(int cZZ) {
		CZZ = cZZ;
	}

	public String getZLMC() {
		return ZLMC;
	}

	public void setZLMC(String zLMC) {
		ZLMC = zLMC;
	}

	public String getBRXM() {
		return BRXM;
	}

	public void setBRXM(String bRXM) {
		BRXM = bRXM;
	}

}
