/*
 * Holds one schedule entry. The getters for YQDM, SBSJ and BCLB turn stored codes into display
 * text, so callers see labels rather than raw values; the other fields are returned unchanged.
 */
package com.lenovo.doctor.domain;

public class DoctorPaiban {
	private String YSYHID;// 医生ID
	private String PBID;// 排班ID
	private String YSXM;// 医生姓名
	private String YQDM;// 院区
	private String SBSJ;// 上班时间
	private String CZZID;// 操作者ID
	private String BCLB;// 班次
	private String GZDM;// 岗位编码

	public String getYSYHID() {
		return YSYHID;
	}

	public void setYSYHID(String ySYHID) {
		this.YSYHID = ySYHID;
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

	public String getYQDM() {
		// Any value other than "01", including null, reads as 新院.
		if("01".equals(YQDM)){
			return "老院";
		}else{
			return "新院";
		}
	}

	public void setYQDM(String yQDM) {
		YQDM = yQDM;
	}

	/**
	 * For a stored value "D T", this returns "D". SBSJ must be set before it is read, because
	 * split is called on the field.
	 */
	public String getSBSJ() {
		// 只取日期部分
		return SBSJ.split(" ")[0];
	}

	public void setSBSJ(String sBSJ) {
		SBSJ = sBSJ;
	}

	public String getCZZID() {
		return CZZID;
	}

	public void setCZZID(String cZZID) {
		CZZID = cZZID;
	}

	/**
	 * Codes "05", "06" and "09" map to labels. Any other code, or null, is returned unchanged.
	 */
	public String getBCLB() {
		if("05".equals(BCLB)){
			return "上午";
		}else if("06".equals(BCLB)){
			return "下午";
		}else if("09".equals(BCLB)){
			return "全天";
		}else{
			return BCLB;
		}
	}

	public void setBCLB(String bCLB) {
		BCLB = bCLB;
	}

	public String getGZDM() {
		return GZDM;
	}

	public void setGZDM(String gZDM) {
		GZDM = gZDM;
	}
}
