/*
 * Holds one row of mixed fields with plain accessors. SBLBID, SBZLID, YBDS and CJRY are primitive
 * longs that read as 0 until set, while the String fields read as null, so callers cannot tell an
 * unset long from a stored zero.
 */
package com.lenovo.doctor.domain;

public class PatientDevices {
	/**
	 * SBLBID is a long and SBID a String, and no link between the two fields is kept or checked.
	 */
	private long SBLBID;
	private String SBID;
	private long SBZLID;
	private String YYID;
	private String SBYYZ;
	private String SBSN;
	private String SBSYSJH;
	private long YBDS;
	private String CJSJ;
	private long CJRY;
	private String ZLMC;
	
	public long getSBLBID() {
		return SBLBID;
	}
	public void setSBLBID(long value) {
		this.SBLBID = value;
	}
	public String getSBID() {
		return SBID;
	}
	public void setSBID(String value) {
		this.SBID = value;
	}
	public long getSBZLID() {
		return SBZLID;
	}
	public void setSBZLID(long value) {
		this.SBZLID = value;
	}
	public String getYYID() {
		return YYID;
	}
	public void setYYID(String value) {
		this.YYID = value;
	}
	public String getSBYYZ() {
		return SBYYZ;
	}
	public void setSBYYZ(String value) {
		this.SBYYZ = value;
	}
	public String getSBSN() {
		return SBSN;
	}
	public void setSBSN(String value) {
		this.SBSN = value;
	}
	public String getSBSYSJH() {
		return SBSYSJH;
	}
	public void setSBSYSJH(String value) {
		this.SBSYSJH = value;
	}
	public long getYBDS() {
		return YBDS;
	}
	public void setYBDS(long value) {
		this.YBDS = value;
	}
	public String getCJSJ() {
		return CJSJ;
	}
	public void setCJSJ(String value) {
		this.CJSJ = value;
	}
	public long getCJRY() {
		return CJRY;
	}
	public void setCJRY(long value) {
		this.CJRY = value;
	}
	public String getZLMC() {
		return ZLMC;
	}
	public void setZLMC(String value) {
		this.ZLMC = value;
	}
	

}
