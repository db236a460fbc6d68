/*
 * Holds one user's account, department, group and personal attributes as String fields, each read
 * and written through a plain getter and setter with no validation, defaults or derived values.
 * Every field starts as null, and the setters store exactly what they receive, so empty strings
 * and nulls pass through unchanged. The accessors come in a different order from the field
 * declarations, but each of the 32 fields has exactly one getter and one setter.
 */
package com.lenovo.doctor.domain;

/**
 *用户类 
 */
public class User {
	/**
	 * Under JavaBeans rules the property is named headImgUrl, because getHeadImgUrl has one
	 * capital followed by a lowercase letter; the all-capital fields below keep their capitals, so
	 * getYHID gives YHID.
	 */
	private String HeadImgUrl;// 头像地址
	private String YHID;// 用户ID
	private String BMDM;// 部门代码
	private String BMID;// 部门ID
	private String BMMC;// 部门名称
	private String BZ;// 备注
	private String DLJLID;// 登录记录ID
	private String FWYQDM;// 访问有效期限
	private String GZDM;// 岗位代码
	/**
	 * Held as a String rather than a boolean, so any test on it compares text; nothing in this
	 * class limits its values.
	 */
	private String ISKQY;// 是否科秘书
	private String KQYQX;// 科秘书有效期限
	private String KSDM;// 科室代码
	private String KSID;// 科室ID
	private String KSMC;// 科室名称
	private String PY;// 拼音码
	private String RYKID;// 人员卡ID
	private String SRDM;// 身份代码
	private String WB;// 五笔码
	private String XBMDM;// 性别码代码
	private String XBMID;// 性别码id
	private String XBMMC;// 性别码名称
	private String YGDM;// 员工代码
	/**
	 * getYHMM returns this value exactly as it was set, with no transformation in this class.
	 */
	private String YHMM;// 用户密码
	private String YQDM;// 有效代码
	private String YHXM;// 用户姓名
	private String YHZH;// 用户账户
	private String ZHLB;// 账号类别
	private String ZKDM;// 组控代码
	private String ZKID;// 组控id
	private String ZKMC;// 组控名称
	private String ZTBZ;// 状态标志
	private String ZWDM;// 职务代码

	public String getHeadImgUrl() {
		return HeadImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		HeadImgUrl = headImgUrl;
	}

	public String getYHID() {
		return YHID;
	}

	/**
	 * Assigns the field directly; the unqualified name reaches the field because the parameter
	 * differs from it only in the case of its first letter.
	 */
	public void setYHID(String yHID) {
		YHID = yHID;
	}

	public String getGZDM() {
		return GZDM;
	}

	public void setGZDM(String gZDM) {
		GZDM = gZDM;
	}

	public String getZWDM() {
		return ZWDM;
	}

	public void setZWDM(String zWDM) {
		ZWDM = zWDM;
	}

	public String getYHXM() {
		return YHXM;
	}

	public void setYHXM(String yHXM) {
		YHXM = yHXM;
	}

	public String getPY() {
		return PY;
	}

	public void setPY(String pY) {
		PY = pY;
	}

	public String getWB() {
		return WB;
	}

	public void setWB(String wB) {
		WB = wB;
	}

	public String getYHZH() {
		return YHZH;
	}

	public void setYHZH(String yHZH) {
		YHZH = yHZH;
	}

	public String getYHMM() {
		return YHMM;
	}

	public void setYHMM(String yHMM) {
		YHMM = yHMM;
	}

	public String getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(String zTBZ) {
		ZTBZ = zTBZ;
	}

	public String getYGDM() {
		return YGDM;
	}

	public void setYGDM(String yGDM) {
		YGDM = yGDM;
	}

	public String getSRDM() {
		return SRDM;
	}

	public void setSRDM(String sRDM) {
		SRDM = sRDM;
	}

	public String getYQDM() {
		return YQDM;
	}

	public void setYQDM(String yQDM) {
		YQDM = yQDM;
	}

	public String getZHLB() {
		return ZHLB;
	}

	public void setZHLB(String zHLB) {
		ZHLB = zHLB;
	}

	public String getBZ() {
		return BZ;
	}

	public void setBZ(String bZ) {
		BZ = bZ;
	}

	public String getDLJLID() {
		return DLJLID;
	}

	public void setDLJLID(String dLJLID) {
		DLJLID = dLJLID;
	}

	public String getZKDM() {
		return ZKDM;
	}

	public void setZKDM(String zKDM) {
		ZKDM = zKDM;
	}

	public String getZKMC() {
		return ZKMC;
	}

	public void setZKMC(String zKMC) {
		ZKMC = zKMC;
	}

	public String getKSDM() {
		return KSDM;
	}

	public void setKSDM(String kSDM) {
		KSDM = kSDM;
	}

	public String getKSMC() {
		return KSMC;
	}

	public void setKSMC(String kSMC) {
		KSMC = kSMC;
	}

	public String getZKID() {
		return ZKID;
	}

	public void setZKID(String zKID) {
		ZKID = zKID;
	}

	public String getKSID() {
		return KSID;
	}

	public void setKSID(String kSID) {
		KSID = kSID;
	}

	public String getFWYQDM() {
		return FWYQDM;
	}

	public void setFWYQDM(String fWYQDM) {
		FWYQDM = fWYQDM;
	}

	public String getBMID() {
		return BMID;
	}

	public void setBMID(String bMID) {
		BMID = bMID;
	}

	public String getBMDM() {
		return BMDM;
	}

	public void setBMDM(String bMDM) {
		BMDM = bMDM;
	}

	public String getBMMC() {
		return BMMC;
	}

	public void setBMMC(String bMMC) {
		BMMC = bMMC;
	}

	public String getXBMID() {
		return XBMID;
	}

	public void setXBMID(String xBMID) {
		XBMID = xBMID;
	}

	public String getXBMDM() {
		return XBMDM;
	}

	public void setXBMDM(String xBMDM) {
		XBMDM = xBMDM;
	}

	public String getXBMMC() {
		return XBMMC;
	}

	public void setXBMMC(String xBMMC) {
		XBMMC = xBMMC;
	}

	public String getISKQY() {
		return ISKQY;
	}

	public void setISKQY(String iSKQY) {
		ISKQY = iSKQY;
	}

	public String getKQYQX() {
		return KQYQX;
	}

	public void setKQYQX(String kQYQX) {
		KQYQX = kQYQX;
	}

	public String getRYKID() {
		return RYKID;
	}

	public void setRYKID(String rYKID) {
		RYKID = rYKID;
	}

}
