/*
 * Holds one record as plain string fields, and can nest records of its own type in xmList,
 * allXmList and result, so one object can stand for a group and its members. Three getters turn
 * stored codes into Chinese display labels and return any other value unchanged, so what is read
 * can differ from what was set. Two records are equal, and hash alike, when SL and XMMC match,
 * with null matching null. All other fields are ignored, which matters for HashSet lookups and
 * List.contains.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class SurveyDetail {
	private String BS;
	private String DJ;
	private String HYTJ;
	private String JCMD;
	private String JJCD;
	private String LCZD;
	private String QWJCSJ;
	private String SFXMID;
	private String SFZHID;
	private String SL;
	private String SQDSJID;
	private String TJ;
	private String XMMC;
	private String YZMLMXID;
	private String ZJNR;
	/**
	 * Package-private, like result and xmList, so classes in the same package can read and write
	 * it without going through the accessors.
	 */
	List<SurveyDetail> allXmList;
	/**
	 * Exposed as the bean property checked through isChecked and setChecked, and false until set.
	 */
	private boolean isChecked;
	/**
	 * Same type as the enclosing class, so a record can carry another record nested inside it;
	 * null until setResult is called.
	 */
	SurveyDetail result;
	List<SurveyDetail> xmList;
	private String JCZT;

	public String getYZMLMXID() {
		return this.YZMLMXID;
	}

	public boolean isChecked() {
		return this.isChecked;
	}

	public void setChecked(boolean checked) {
		this.isChecked = checked;
	}

	public void setYZMLMXID(String yZMLMXID) {
		this.YZMLMXID = yZMLMXID;
	}

	public String getSFXMID() {
		return this.SFXMID;
	}

	public void setSFXMID(String sFXMID) {
		this.SFXMID = sFXMID;
	}

	public String getSFZHID() {
		return this.SFZHID;
	}

	public void setSFZHID(String sFZHID) {
		this.SFZHID = sFZHID;
	}

	public String getDJ() {
		return this.DJ;
	}

	public void setDJ(String dJ) {
		this.DJ = dJ;
	}

	public String getXMMC() {
		return this.XMMC;
	}

	public void setXMMC(String xMMC) {
		this.XMMC = xMMC;
	}

	public String getSL() {
		return this.SL;
	}

	public void setSL(String sL) {
		this.SL = sL;
	}

	public String getLCZD() {
		return this.LCZD;
	}

	/**
	 * Hashes only SL and XMMC, the two fields equals compares, so equal objects always hash alike.
	 * Example: with both null the result is (0 + 31) * 31 + 0 = 961; large string hashes simply
	 * wrap around in int arithmetic.
	 */
	public int hashCode() {
		int slHash = this.SL == null ? 0 : this.SL.hashCode();
		int xmmcHash = this.XMMC == null ? 0 : this.XMMC.hashCode();
		return ((slHash + 31) * 31) + xmmcHash;
	}

	/**
	 * The same instance is equal at once, while null or any other runtime class, a subclass
	 * included, is not. An SL mismatch returns false straight away; otherwise the answer rests on
	 * XMMC.
	 */
	public boolean equals(Object obj) {
		boolean equal = true;
		if (this != obj) {
			if (obj == null) {
				equal = false;
			} else if (getClass() != obj.getClass()) {
				equal = false;
			} else {
				SurveyDetail other = (SurveyDetail) obj;
				if (this.SL == null) {
					if (other.SL != null) {
						return false;
					}
				} else if (!this.SL.equals(other.SL)) {
					return false;
				}
				if (this.XMMC == null) {
					if (other.XMMC != null) {
						equal = false;
					}
				} else if (!this.XMMC.equals(other.XMMC)) {
					equal = false;
				}
			}
		}
		return equal;
	}

	public void setLCZD(String lCZD) {
		this.LCZD = lCZD;
	}

	public String getJJCD() {
		// Maps 0 to 普通 and 1 to 紧急; any other value, null included, comes back exactly as stored.
		if ("0".equals(this.JJCD)) {
			return "普通";
		}
		if ("1".equals(this.JJCD)) {
			return "紧急";
		}
		return this.JJCD;
	}

	public void setJJCD(String jJCD) {
		this.JJCD = jJCD;
	}

	public String getBS() {
		return this.BS;
	}

	public void setBS(String bS) {
		this.BS = bS;
	}

	public String getTJ() {
		return this.TJ;
	}

	public void setTJ(String tJ) {
		this.TJ = tJ;
	}

	public String getHYTJ() {
		return this.HYTJ;
	}

	public void setHYTJ(String hYTJ) {
		this.HYTJ = hYTJ;
	}

	public String getZJNR() {
		return this.ZJNR;
	}

	public void setZJNR(String zJNR) {
		this.ZJNR = zJNR;
	}

	public String getQWJCSJ() {
		return this.QWJCSJ;
	}

	public void setQWJCSJ(String qWJCSJ) {
		this.QWJCSJ = qWJCSJ;
	}

	/**
	 * Reads SQDSJID: the bean property is named sid while the field keeps its own name, and setSid
	 * writes the same field.
	 */
	public String getSid() {
		return this.SQDSJID;
	}

	public String getJCZT() {
		// A null code gives 未预约, so this getter never returns null; codes 1, 2 and 3 map to labels
		// and any other code is returned as stored.
		if (this.JCZT != null) {
			if ("1".equals(this.JCZT)) {
				return "已预约";
			}
			if ("2".equals(this.JCZT)) {
				return "放弃检查";
			}
			if ("3".equals(this.JCZT)) {
				return "查看报告";
			}
			return this.JCZT;
		}
		return "未预约";
	}

	public void setJCZT(String jCZT) {
		this.JCZT = jCZT;
	}

	public String getJCMD() {
		// Codes 0001 to 0006 are matched as exact strings, so a value such as 1 is not mapped and
		// comes back as stored, as does null.
		if ("0001".equals(this.JCMD)) {
			return "辅助检查";
		}
		if ("0002".equals(this.JCMD)) {
			return "手术前";
		}
		if ("0003".equals(this.JCMD)) {
			return "手术后";
		}
		if ("0004".equals(this.JCMD)) {
			return "除外肿瘤";
		}
		if ("0005".equals(this.JCMD)) {
			return "门诊复诊前";
		}
		if ("0006".equals(this.JCMD)) {
			return "复查后出院";
		}
		return this.JCMD;
	}

	public void setJCMD(String jCMD) {
		this.JCMD = jCMD;
	}

	public void setSid(String sid) {
		this.SQDSJID = sid;
	}

	public SurveyDetail getResult() {
		return this.result;
	}

	public void setResult(SurveyDetail result) {
		this.result = result;
	}

	/**
	 * Returns the stored list reference itself, so changes made through it show up in this object.
	 */
	public List<SurveyDetail> getXmList() {
		return this.xmList;
	}

	public void setXmList(List<SurveyDetail> xmList) {
		this.xmList = xmList;
	}

	public List<SurveyDetail> getAllXmList() {
		return this.allXmList;
	}

	public void setAllXmList(List<SurveyDetail> allXmList) {
		this.allXmList = allXmList;
	}

}
