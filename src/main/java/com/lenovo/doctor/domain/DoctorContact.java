/*
 * Carries one doctor's contact details as string fields with a getter and setter each. No accessor
 * validates or transforms its value, so any field that was never set reads back as null.
 */
package com.lenovo.doctor.domain;

public class DoctorContact {
	private String QQ;// 医生QQ
	private String KSDM;// 科室代码
	private String XM;
	private String EMALL_YN;
	private String XNDH;// 虚拟电话
	private String EMALL_YW;
	private String SJHM;// 手机号码
	private String GZDM;// 岗位编码
	private String PY;// 拼音
	private String IMGURL;//头像路径

	/**
	 * XM has no inline comment, unlike its neighbours; it is read and written as is.
	 */
	public String getXM() {
		return XM;
	}

	public void setXM(String xM) {
		XM = xM;
	}

	public String getKSDM() {
		return KSDM;
	}

	public void setKSDM(String kSDM) {
		KSDM = kSDM;
	}

	public String getGZDM() {
		return GZDM;
	}

	public void setGZDM(String gZDM) {
		GZDM = gZDM;
	}

	public String getSJHM() {
		return SJHM;
	}

	public void setSJHM(String sJHM) {
		SJHM = sJHM;
	}

	public String getXNDH() {
		return XNDH;
	}

	public void setXNDH(String xNDH) {
		XNDH = xNDH;
	}

	public String getQQ() {
		return QQ;
	}

	public void setQQ(String qQ) {
		QQ = qQ;
	}

	public String getEMALL_YN() {
		return EMALL_YN;
	}

	public void setEMALL_YN(String eMALL_YN) {
		EMALL_YN = eMALL_YN;
	}

	public String getEMALL_YW() {
		return EMALL_YW;
	}

	public void setEMALL_YW(String eMALL_YW) {
		EMALL_YW = eMALL_YW;
	}

	public String getPY() {
		return PY;
	}

	public void setPY(String pY) {
		PY = pY;
	}

	public String getIMGURL() {
		return IMGURL;
	}

	public void setIMGURL(String iMGURL) {
		IMGURL = iMGURL;
	}

}
