/*
 * Holds a service code and its service name as two plain strings, with no defaults and no checks
 * beyond get and set.
 */
package com.lenovo.doctor.domain;

/**
 * 复位诊疗项目的domain
 * 
 *
 */
public class RepairItem {
	
	private String FWDM;//服务代码
	private String FWMC;//服务名称

	public String getFWDM() {
		return FWDM;
	}

	public void setFWDM(String value) {
		this.FWDM = value;
	}

	public String getFWMC() {
		return FWMC;
	}

	public void setFWMC(String value) {
		this.FWMC = value;
	}

}
