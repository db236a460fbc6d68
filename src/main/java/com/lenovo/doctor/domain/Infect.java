/*
 * Holds one list row of String fields and a self-typed result list, so one instance can wrap many
 * rows. Several fields are reached only through English accessor names: getName for XM, getReason
 * for JBMC, getNum for KPBH and getDate for ZDRQ.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class Infect {
	private String Type;
	private String XM;
	private String JBMC;
	private String KPBH;
	private String RealKPBH;
	private String ZDRQ;
	private String state;
	
	private List<Infect> result;

	
	
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public List<Infect> getResult() {
		return result;
	}
	public void setResult(List<Infect> result) {
		this.result = result;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getName() {
		return XM;
	}
	public void setName(String name) {
		this.XM = name;
	}
	public String getReason() {
		return JBMC;
	}
	public void setReason(String reason) {
		this.JBMC = reason;
	}
	public String getNum() {
		return KPBH;
	}
	public void setNum(String num) {
		this.KPBH = num;
	}
	public String getDate() {
		return ZDRQ;
	}
	public void setDate(String date) {
		this.ZDRQ = date;
	}
	/**
	 * Kept apart from KPBH: getNum and setNum touch only KPBH, so this value is read and written
	 * only through its own pair.
	 */
	public String getRealKPBH() {
		return RealKPBH;
	}
	public void setRealKPBH(String realKPBH) {
		RealKPBH = realKPBH;
	}
	 
	
}
