/*
 * Describes one orderable check item by its name, its order catalogue ID and its order category
 * code, all held as strings.
 */
package com.lenovo.doctor.domain;

/**
 * 体检查询的domain
 * 
 *
 */
public class SpecialCheck {
	private String MC;// 名称(检查项目)
	private String YZMLID;// 医嘱目录ID 先根据MLID过滤，再不断增加医嘱目录ID
	/**
	 * The listed category codes are stored as text, e.g. "106", and no value is checked against
	 * that list.
	 */
	private String YZLBDM;// 101药品，102诊疗项目，103护理，107膳食，106检查检验

	public String getYZMLID() {
		return YZMLID;
	}

	public void setYZMLID(String value) {
		this.YZMLID = value;
	}

	public String getYZLBDM() {
		return YZLBDM;
	}

	public void setYZLBDM(String value) {
		this.YZLBDM = value;
	}

	public String getMC() {
		return MC;
	}

	public void setMC(String value) {
		this.MC = value;
	}

}
