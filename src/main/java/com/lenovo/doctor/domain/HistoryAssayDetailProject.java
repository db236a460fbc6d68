/*
 * One result line of an assay report: summary, name, result, reference range and hint, all kept as
 * strings.
 */
package com.lenovo.doctor.domain;

public class HistoryAssayDetailProject {
	private String ZY;// 摘要
	private String MC;// 名称
	/**
	 * The result and the reference range are both strings, so comparing them needs parsing by the
	 * caller.
	 */
	private String JG;// 结果
	private String CKFW;// 参考范围
	private String TS;// 提示

	public String getZY() {
		return ZY;
	}

	public void setZY(String zY) {
		ZY = zY;
	}

	public String getMC() {
		return MC;
	}

	public void setMC(String mC) {
		MC = mC;
	}

	public String getJG() {
		return JG;
	}

	public void setJG(String jG) {
		JG = jG;
	}

	public String getCKFW() {
		return CKFW;
	}

	public void setCKFW(String cKFW) {
		CKFW = cKFW;
	}

	public String getTS() {
		return TS;
	}

	public void setTS(String tS) {
		TS = tS;
	}

}
