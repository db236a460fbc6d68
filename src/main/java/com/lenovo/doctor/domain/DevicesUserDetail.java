/*
 * Plain bean for one result: a long id, a long flag and four Strings, including the time and the
 * value, with no parsing.
 */
package com.lenovo.doctor.domain;

public class DevicesUserDetail {
	private long CLJGID;//	int	测量结果ID	long
	private String CLSJ;//	String	测量时间
	/**
	 * The measured value is text, so comparing it numerically against DataStandard limits needs a
	 * conversion first.
	 */
	private String CLZ;//	String	测量值
	private String SBJG;//	设备结果	string
	private long SFTJ;//	是否提交	int
	private String YYJG;// 译义结果 string
	public long getCLJGID() {
		return CLJGID;
	}
	public void setCLJGID(long cLJGID) {
		CLJGID = cLJGID;
	}
	public String getCLSJ() {
		return CLSJ;
	}
	public void setCLSJ(String cLSJ) {
		CLSJ = cLSJ;
	}
	public String getCLZ() {
		return CLZ;
	}
	public void setCLZ(String cLZ) {
		CLZ = cLZ;
	}
	public String getSBJG() {
		return SBJG;
	}
	public void setSBJG(String sBJG) {
		SBJG = sBJG;
	}
	public long getSFTJ() {
		return SFTJ;
	}
	public void setSFTJ(long sFTJ) {
		SFTJ = sFTJ;
	}
	public String getYYJG() {
		return YYJG;
	}
	public void setYYJG(String yYJG) {
		YYJG = yYJG;
	}
	
	
	
	
}
