/*
 * Wraps a package query response in two lists: the charging rules in kzxx and the package's
 * SpecialProject items in result. Both lists start null, and each getter returns the held list
 * itself, so changes made through it show up in this object.
 */
package com.lenovo.doctor.domain;

import java.util.List;

/**
 * 体检套餐返回的json数据
 * 
 *
 */
public class SpecialItems {

	private List<Rule> kzxx;
	private List<SpecialProject> result;

	public List<SpecialProject> getResult() {
		return result;
	}

	public void setResult(List<SpecialProject> result) {
		this.result = result;
	}

	public List<Rule> getKzxx() {
		return kzxx;
	}

	public void setKzxx(List<Rule> kzxx) {
		this.kzxx = kzxx;
	}

	/**
	 * Rule is an inner, non-static class, so every instance is tied to an enclosing SpecialItems
	 * and, from outside, can only be made as outer.new Rule().
	 */
	public class Rule {

		private String YZMLMXID;// 医嘱目录明细ID
		private String ZH; // 组合
		private String KZ;// 收费规则

		public String getYZMLMXID() {
			return YZMLMXID;
		}

		public void setYZMLMXID(String value) {
			this.YZMLMXID = value;
		}

		public String getKZ() {
			return KZ;
		}

		public void setKZ(String value) {
			this.KZ = value;
		}

		public String getZH() {
			return ZH;
		}

		public void setZH(String value) {
			this.ZH = value;
		}

	}
}
