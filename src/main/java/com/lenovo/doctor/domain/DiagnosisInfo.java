/*
 * Holds four String fields with get/set pairs and no checks; each field reads back null until set.
 */
package com.lenovo.doctor.domain;

public class DiagnosisInfo {
	// 表现 体检 化验 体征
	private String BS;//	表现	String	False
	private String TJ;//	体检	String	False
	private String HYTJ;//	化验	String	False
	private String BQJLID;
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
	
	public String getBQJLID() {
		return BQJLID;
	}
	public void setBQJLID(String bQJLID) {
		BQJLID = bQJLID;
	}
	/**
	 * The text includes BS, TJ and HYTJ but leaves out BQJLID, so two objects differing only there
	 * print the same.
	 */
	@Override
	public String toString() {
		return "DiagnosisInfo [BS=" + BS + ", TJ=" + TJ + ", HYTJ=" + HYTJ + "]";
	}
	
	
}
