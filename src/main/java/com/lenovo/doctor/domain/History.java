/*
 * Represents one history entry and can also carry a result list of the same type and a page count.
 * This lets a single instance wrap a paged response.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class History {

	private List<History> result;

	private String XGSJ;
	private String YSXM;
	private String LCZD;
	private String pageCount;

	public List<History> getResult() {
		return result;
	}

	public void setResult(List<History> result) {
		this.result = result;
	}

	/**
	 * These accessors read and write the pageCount field, even though their names are upper case.
	 */
	public String getPAGECOUNT() {
		return pageCount;
	}

	public void setPAGECOUNT(String pAGECOUNT) {
		this.pageCount = pAGECOUNT;
	}

	public String getLCZD() {
		return LCZD;
	}

	public void setLCZD(String lCZD) {
		LCZD = lCZD;
	}

	public String getXGSJ() {
		return XGSJ;
	}

	public void setXGSJ(String xGSJ) {
		XGSJ = xGSJ;
	}

	public String getYSXM() {
		return YSXM;
	}

	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}

}
