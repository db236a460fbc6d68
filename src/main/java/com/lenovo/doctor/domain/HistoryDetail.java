/*
 * Carries one record of nine String fields with plain getters and setters, and the same class also
 * serves as a container: result holds a list of HistoryDetail instances and pageCount holds a
 * count kept as text. Nothing here fills or checks either one, so the code that builds the object
 * decides whether it is a single row or a wrapper around many.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class HistoryDetail { 
	private String HDID;
	private String KSMC;
	private String YSXM;
	private String ZDSJ;
	private String ZDJG;
	private String PTMC;
	private String BS;
	private String TJ;
	private String HYTJ;
	private String pageCount;
	/**
	 * Self-typed list, so a wrapper instance's own record fields may stay null while the rows live
	 * here; getResult returns the stored list reference itself.
	 */
	private List<HistoryDetail> result;
	public String getHDID() {
		return HDID;
	}
	public void setHDID(String hDID) {
		HDID = hDID;
	}
	public String getKSMC() {
		return KSMC;
	}
	public void setKSMC(String kSMC) {
		KSMC = kSMC;
	}
	public String getYSXM() {
		return YSXM;
	}
	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}
	public String getZDSJ() {
		return ZDSJ;
	}
	public void setZDSJ(String zDSJ) {
		ZDSJ = zDSJ;
	}
	public String getZDJG() {
		return ZDJG;
	}
	public void setZDJG(String zDJG) {
		ZDJG = zDJG;
	}
	public String getPTMC() {
		return PTMC;
	}
	public void setPTMC(String pTMC) {
		PTMC = pTMC;
	}
	public String getBS() {
		return BS;
	}
	public void setBS(String bS) {
		BS = bS;
	}
	public String getTJ() {
		return TJ;
	}
	public void setTJ(String tJ) {
		TJ = tJ;
	}
	public String getHYTJ() {
		return HYTJ;
	}
	public void setHYTJ(String hYTJ) {
		HYTJ = hYTJ;
	}
	public List<HistoryDetail> getResult() {
		return result;
	}
	public void setResult(List<HistoryDetail> result) {
		this.result = result;
	}
	public String getPageCount() {
		return pageCount;
	}
	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}
	 
	
	
}
