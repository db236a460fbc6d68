/*
 * Holds seven String fields, each behind a getter and setter named exactly after the field, with
 * no conversion or checks, so every value stays null until its setter is called.
 */
package com.lenovo.doctor.domain;

public class JoinGroupApply {
	private String BRBH;
	private String XM;
	private String NC;
	private String XB;
	private String HYHID;
	private String HYHMC;
	private String SWSJ;
	/**
	 * BRBH and HYHID sit side by side here, the same pair of field names that PatientFriends and
	 * PatientFriendsMember also carry.
	 */
	public String getBRBH() {
		return BRBH;
	}
	public void setBRBH(String value) {
		this.BRBH = value;
	}
	public String getXM() {
		return XM;
	}
	public void setXM(String value) {
		this.XM = value;
	}
	public String getNC() {
		return NC;
	}
	public void setNC(String value) {
		this.NC = value;
	}
	public String getXB() {
		return XB;
	}
	public void setXB(String value) {
		this.XB = value;
	}
	public String getHYHID() {
		return HYHID;
	}
	public void setHYHID(String value) {
		this.HYHID = value;
	}
	public String getHYHMC() {
		return HYHMC;
	}
	public void setHYHMC(String value) {
		this.HYHMC = value;
	}
	public String getSWSJ() {
		return SWSJ;
	}
	public void setSWSJ(String value) {
		this.SWSJ = value;
	}
	

}
