/*
 * Plain bean of three String fields with getters and setters; each field reads back null until
 * set.
 */
package com.lenovo.doctor.domain;

public class DiagnosisAssay {
	private String YZMLID;
	private String MC;
	private String YZLBDM;
	public String getYZMLID() {
		return YZMLID;
	}
	public void setYZMLID(String yZMLID) {
		YZMLID = yZMLID;
	}
	public String getMC() {
		return MC;
	}
	public void setMC(String mC) {
		MC = mC;
	}
	public String getYZLBDM() {
		return YZLBDM;
	}
	public void setYZLBDM(String yZLBDM) {
		YZLBDM = yZLBDM;
	}
	
	
}
