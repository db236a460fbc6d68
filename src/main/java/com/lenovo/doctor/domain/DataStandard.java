/*
 * Plain bean of eight fields with a get/set pair each and no checks: two long ids, an int status
 * flag, two int limits and three Strings.
 */
package com.lenovo.doctor.domain;

public class DataStandard {
	private long SBGNID;//	设备功能ID	long
	private String MC;//	功能名称	string
	private String DW;//	单位	string
	private int ZTBZ;//	状态标志 	int
	private String XGSJ;//	最后修改时间	string
	private long CZZ;//	操作者	long
	/**
	 * Both limits are ints that default to 0 when not set, and this class imposes no relation
	 * between the upper and lower value.
	 */
	private int SXZ;//	上限值	int
	private int XXZ;//	下限值	int
	public long getSBGNID() {
		return SBGNID;
	}
	public void setSBGNID(long sBGNID) {
		SBGNID = sBGNID;
	}
	public String getMC() {
		return MC;
	}
	public void setMC(String mC) {
		MC = mC;
	}
	public String getDW() {
		return DW;
	}
	public void setDW(String dW) {
		DW = dW;
	}
	public int getZTBZ() {
		return ZTBZ;
	}
	public void setZTBZ(int zTBZ) {
		ZTBZ = zTBZ;
	}
	public String getXGSJ() {
		return XGSJ;
	}
	public void setXGSJ(String xGSJ) {
		XGSJ = xGSJ;
	}
	public long getCZZ() {
		return CZZ;
	}
	public void setCZZ(long cZZ) {
		CZZ = cZZ;
	}
	public int getSXZ() {
		return SXZ;
	}
	public void setSXZ(int sXZ) {
		SXZ = sXZ;
	}
	public int getXXZ() {
		return XXZ;
	}
	public void setXXZ(int xXZ) {
		XXZ = xXZ;
	}
	
	
	
}
