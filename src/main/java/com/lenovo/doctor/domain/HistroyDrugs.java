/*
 * Holds one drug line as raw String parts and exposes three of its readings only as joined
 * strings. getGG, getYL and getYF build text from fields that have setters but no getters of their
 * own, turning each null part into an empty string.
 */
package com.lenovo.doctor.domain;

public class HistroyDrugs {
	private String MC;
	private String JL;
	private String BZL;
	private String DW;
	private String YCYL;
	private String JLDW;
	private String FF;
	private String PL;
	private String GYSJ;
	private String TSYF;
	private String SL;
	private String YFYL;
	
	public String getMC() {
		return MC;
	}
	public void setMC(String mC) {
		MC = mC;
	}
	public void setJL(String jL) {
		JL = jL;
	}
	public void setBZL(String bZL) {
		BZL = bZL;
	}
	public void setDW(String dW) {
		DW = dW;
	}
	public void setYCYL(String yCYL) {
		YCYL = yCYL;
	}
	public void setJLDW(String jLDW) {
		JLDW = jLDW;
	}
	public void setFF(String fF) {
		FF = fF;
	}
	public void setPL(String pL) {
		PL = pL;
	}
	public void setGYSJ(String gYSJ) {
		GYSJ = gYSJ;
	}
	public void setTSYF(String tSYF) {
		TSYF = tSYF;
	}
	public String getGG(){
		return (JL == null ? "" : JL) + "*" + (BZL == null ? "" : BZL) + "/" + (DW == null ? "" : DW);
	}
	public String getYL(){
		return (YCYL == null ? "" : YCYL) + (JLDW == null ? "" : JLDW);
	}
	public String getYF(){
		return (FF == null ? "" : FF) + (PL == null ? "" : PL) + (GYSJ == null ? "" : GYSJ) + (TSYF == null ? "" : TSYF) ;
	}
	public String getSL() {
		return SL;
	}
	public void setSL(String sL) {
		SL = sL;
	}
	public String getYFYL() {
		return YFYL;
	}
	public void setYFYL(String yFYL) {
		YFYL = yFYL;
	}
	
}
