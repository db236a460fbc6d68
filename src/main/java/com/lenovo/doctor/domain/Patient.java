/*
 * Holds one row of String fields whose setters store the raw value, while two getters translate
 * codes into display labels and several fields can be reached through two accessor names. getBRXB
 * and getZTBZ return text rather than the stored code, so a value read out and set back no longer
 * holds the original code.
 */
package com.lenovo.doctor.domain;

public class Patient {
	private String BRBH;
	private String BRXM;
	private String BZ;
	private String DJSJ;
	private String BRXB;
	private String ZLHDID;
	private String ZTBZ;
	private String ZYH;
	private String CWH;
	private String BQID;
	private String YQDM;
	private String JSLX;
	private String LXDZ;
	private String CSRQ;

	private String LXDH;

	public String getLXDZ() {
		return LXDZ;
	}

	public void setLXDZ(String value) {
		this.LXDZ = value;
	}

	public String getCSRQ() {
		return CSRQ;
	}

	public void setCSRQ(String value) {
		this.CSRQ = value;
	}

	public String getLXDH() {
		return LXDH;
	}

	public void setLXDH(String value) {
		this.LXDH = value;
	}

	public String getBrbh() {
		return BRBH;
	}

	public void setBrbh(String value) {
		this.BRBH = value;
	}

	public String getBrxm() {
		return BRXM;
	}

	public void setBrxm(String value) {
		this.BRXM = value;
	}

	public String getBz() {
		return BZ;
	}

	public void setBz(String value) {
		this.BZ = value;
	}

	public String getDJSJ() {
		return DJSJ;
	}

	public void setDJSJ(String value) {
		this.DJSJ = value;
	}

	/**
	 * Maps "1" to 男 and "0" to 女; any other value, including null, is returned unchanged.
	 */
	public String getBRXB() {
		if ("1".equals(BRXB))
			return "男";
		else if ("0".equals(BRXB))
			return "女";
		else
			return BRXB;
	}

	public void setBRXB(String value) {
		this.BRXB = value;
	}

	public String getZLHDID() {
		return ZLHDID;
	}

	public void setZLHDID(String value) {
		this.ZLHDID = value;
	}

	/**
	 * Both "1" and "5" give 已就诊, "9" gives 放弃, and "3", null and any other value give 未就诊. For
	 * example, after setZTBZ("9") this returns 放弃, but passing that label back to setZTBZ makes it
	 * return 未就诊, because the label matches no code.
	 */
	public String getZTBZ() {
		if ("1".equals(ZTBZ))
			return "已就诊";
		else if ("3".equals(ZTBZ))
			return "未就诊";
		else if ("5".equals(ZTBZ))
			return "已就诊";
		else if ("9".equals(ZTBZ))
			return "放弃";
		else
			return "未就诊";
	}

	public void setZTBZ(String value) {
		this.ZTBZ = value;
	}

	/**
	 * getH_Id, getH_Name, getH_Number and getH_Date are aliases of getBrbh, getBrxm, getBz and
	 * getDJSJ. Each pair shares one field, so a write through either name shows up through both.
	 */
	public String getH_Id() {
		return BRBH;
	}

	public void setH_Id(String value) {
		this.BRBH = value;
	}

	public String getH_Name() {
		return BRXM;
	}

	public void setH_Name(String value) {
		this.BRXM = value;
	}

	public String getH_Number() {
		return BZ;
	}

	public void setH_Number(String value) {
		this.BZ = value;
	}

	public String getH_Date() {
		return DJSJ;
	}

	public void setH_Date(String value) {
		this.DJSJ = value;
	}

	public String getZYH() {
		return ZYH;
	}

	public void setZYH(String value) {
		this.ZYH = value;
	}

	public String getBQID() {
		return BQID;
	}

	public void setBQID(String value) {
		this.BQID = value;
	}

	public String getCWH() {
		return CWH;
	}

	public void setCWH(String value) {
		this.CWH = value;
	}

	public String getJSLX(){
		return JSLX;
	}
	public void setJSLX(String value){
		this.JSLX = value;
	}

	public String getYQDM(){
		return YQDM;
	}
	public void setYQDM(String value){
		this.YQDM = value;
	}
}
