/*
 * Form data for a special-exam request. Each field is a plain string with its own getter and
 * setter, and nothing here checks the values. So level can hold any string, even though its
 * comment lists only 0 and 1, and date follows no enforced format.
 */
package com.lenovo.doctor.domain;

/**
 * 特检申请单填写的内容
 */
public class SpecialInfo {
	private String level;// 紧急程度：0普通，1紧急
	private String diagnosis;// 临床诊断
	private String BS;// 个人病史
	private String TJ;// 体检
	private String HYTJ;// 化验
	private String remark;// 申请理由
	private String purpose;// 申请目的
	private String date;// 期望检查时间
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getDiagnosis() {
		return diagnosis;
	}
	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}
	public String getBS() {
		return BS;
	}
	/**
	 * The parameters bS, tJ and hYTJ differ from the field names, so these setters assign the
	 * fields BS, TJ and HYTJ without this.
	 */
	public void setBS(String bS) {
		BS = bS;
	}
	public String getTJ() {
		return TJ;
	}
	public void setTJ(String tJ) {
		TJ = tJ;
	}
	public String getHYTJ() {
		return HYTJ;
	}
	public void setHYTJ(String hYTJ) {
		HYTJ = hYTJ;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
}
