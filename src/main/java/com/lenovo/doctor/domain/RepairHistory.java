/*
 * Holds one record of String fields plus an int TASKID. A self-typed result list and a text
 * pageCount let one instance wrap many records, and a list of nested ATTACHMENTINFOBean items each
 * pair an int ID with a Name. All accessors store and return references as given, with no copying
 * or checks.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class RepairHistory {
	private String RWMS;
	private String SBSJ;
	private String ZTBZ;
	private String ZTMC;
	/**
	 * A primitive int, so it reads 0 when never set, unlike the String fields, which read null.
	 */
	private int TASKID;
	private String FWMC;
	private String ACCEPTPHONE;
	private String ACCEPTNAME;
	private String ACCEPTTIME;
	private String pageCount;
	
	private List<RepairHistory> result;
	
	private List<ATTACHMENTINFOBean> ATTACHMENTINFO;

	 
	public List<RepairHistory> getResult() {
		return result;
	}

	public void setResult(List<RepairHistory> result) {
		this.result = result;
	}

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public String getRWMS() {
		return RWMS;
	}

	public void setRWMS(String value) {
		this.RWMS = value;
	}

	public String getSBSJ() {
		return SBSJ;
	}

	public void setSBSJ(String value) {
		this.SBSJ = value;
	}

	/**
	 * Returns the raw stored value, unlike Patient.getZTBZ, which maps codes to labels.
	 */
	public String getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(String value) {
		this.ZTBZ = value;
	}

	public String getZTMC() {
		return ZTMC;
	}

	public void setZTMC(String value) {
		this.ZTMC = value;
	}

	public int getTASKID() {
		return TASKID;
	}

	public void setTASKID(int value) {
		this.TASKID = value;
	}

	public String getFWMC() {
		return FWMC;
	}

	public void setFWMC(String value) {
		this.FWMC = value;
	}

	public String getACCEPTPHONE() {
		return ACCEPTPHONE;
	}

	public void setACCEPTPHONE(String value) {
		this.ACCEPTPHONE = value;
	}

	public String getACCEPTNAME() {
		return ACCEPTNAME;
	}

	public void setACCEPTNAME(String value) {
		this.ACCEPTNAME = value;
	}

	public String getACCEPTTIME() {
		return ACCEPTTIME;
	}

	public void setACCEPTTIME(String value) {
		this.ACCEPTTIME = value;
	}

	public List<ATTACHMENTINFOBean> getATTACHMENTINFO() {
		return ATTACHMENTINFO;
	}

	public void setATTACHMENTINFO(List<ATTACHMENTINFOBean> value) {
		this.ATTACHMENTINFO = value;
	}

	/**
	 * Static nested, so it can be created without an enclosing RepairHistory and can stand alone
	 * as an element of the ATTACHMENTINFO list.
	 */
	public static class ATTACHMENTINFOBean {
		private int ID;
		private String Name;

		public int getID() {
			return ID;
		}

		public void setID(int value) {
			this.ID = value;
		}

		public String getName() {
			return Name;
		}

		public void setName(String value) {
			this.Name = value;
		}
	}
}
