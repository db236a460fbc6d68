/*
 * Pairs an ICD code with its name, as two string fields with a getter and setter each.
 */
package com.lenovo.doctor.domain;

public class DoctorProject {
	private String DM; // ICD-code；疾病项目id
	private String MC; // ICD-name；疾病项目名称

	public String getDM() {
		return DM;
	}

	public void setDM(String dM) {
		DM = dM;
	}

	public String getMC() {
		return MC;
	}

	public void setMC(String mC) {
		MC = mC;
	}

}
