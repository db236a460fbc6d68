package com.lenovo.doctor.domain;

/**
 * One examination order in the history list.
 */
public class HistoryCheck {
	private String SQDSJID; // 申请单时间id
	/**
	 * Held as a String although the note says long.
	 */
	private String YZSJ; // long out false 医嘱时间
	private String MC; // String out false 申请单名称
	/**
	 * Flags "1" and "0" are text. Compare them as strings.
	 */
	private String ZTBZ; // String out false 检查状态标志 1：已完成 0：未完成
	private String JCZT;// 检查状态
	
	public String getSQDSJID() {
		return SQDSJID;
	}

	public void setSQDSJID(String sQDSJID) {
		SQDSJID = sQDSJID;
	}

	public String getYZSJ() {
		return YZSJ;
	}

	public void setYZSJ(String yZSJ) {
		YZSJ = yZSJ;
	}

	public String getMC() {
		return MC;
	}

	public void setMC(String MC) {
		this.MC = MC;
	}

	public String getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(String zTBZ) {
		ZTBZ = zTBZ;
	}

	public String getJCZT() {
		return JCZT;
	}

	public void setJCZT(String jCZT) {
		JCZT = jCZT;
	}

}
