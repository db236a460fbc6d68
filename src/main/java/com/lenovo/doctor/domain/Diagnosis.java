package com.lenovo.doctor.domain;

import java.util.List;

/**
 * Holds one entry with JBID, ICD and MC strings, a page count, a result list of the same type and
 * an isChecked flag that starts false. Equality is derived from toString rather than from the
 * fields directly.
 */
public class Diagnosis {
	private String JBID;
	private String ICD;
	private String MC;
	private String pageCount;
	private List<Diagnosis> result;
	
	public List<Diagnosis> getResult() {
		return result;
	}

	public void setResult(List<Diagnosis> result) {
		this.result = result;
	}
	private  Boolean isChecked=false;//是否选中
	
	public String getJBID() {
		return JBID;
	}
	public void setJBID(String jBID) {
		JBID = jBID;
	}
	public String getICD() {
		return ICD;
	}
	public void setICD(String iCD) {
		ICD = iCD;
	}
	public String getMC() {
		return MC;
	}
	public void setMC(String mC) {
		MC = mC;
	}
	
	
	
	public String getPageCount() {
		return pageCount;
	}
	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}
	@Override
	public String toString() {
		return "Diagnosis [JBID=" + JBID + ", MC=" + MC + "]";
	}
	
	/**
	 * Matching is done by toString suffix, so only JBID and MC take part; ICD, pageCount and
	 * isChecked are ignored. A null argument throws NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
		return this.toString().endsWith(obj.toString());

	}
	
	public Boolean getIsChecked() {
		return isChecked;
	}
	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	
}
