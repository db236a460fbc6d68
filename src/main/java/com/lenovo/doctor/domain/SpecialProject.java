/*
 * Describes one billable item of a package or order: its name, unit price, identifiers, category
 * and charging codes, quantity bounds, the users and times of order entry, and an int color.
 * Prices and quantities are strings. SL, ZDSL and ZSSL start as "0" and the other string fields
 * start null. getXSSL falls back to SL when no display quantity has been set and keeps that
 * fallback. toString prints only the name, price and quantity.
 */
package com.lenovo.doctor.domain;

/**
 * 医嘱处方登记(体检套餐)domain
 * 
 */
public class SpecialProject {

	private String XMMC;// 项目名称
	private String DJ;// 单价
	private String YZID;// 诊疗活动类别ID
	private String SPLB;// 101药品，102诊疗项目，103护理，107膳食，106检查检验
	private String XMZHZH;// 项目组合组号
	private String YZMLMXID;// 诊疗活动明细id
	private String SFXMID;// 收费项目ID
	private String SFZHID;// H:科室收费项目,M:模版中草药，J:草药，Z：西药，Y科室医务项目
	private String ZFBZ;// 0不可重复，1可重复
	/**
	 * With this "0" default, an item built without a quantity reports zero rather than null, which
	 * is what getXSSL copies when XSSL is unset.
	 */
	private String SL = "0"; // 划价总数
	/**
	 * ZDSL and ZSSL also start as "0"; nothing in this class checks SL against either bound.
	 */
	private String ZDSL = "0";// 最大数量
	private String ZSSL = "0";// 最少数量
	private String SCLRSJ;// 输入开单时间
	private String YZYHID;// 开单人
	private String YZSJ; // 开单时间
	private String XGYHID;// 修改人用户I
	private String XSSL;// 显示数量
	private String SQDSJID;// 申请单号
	private String XZFW;// 西医放在哪里
	private String SFXMMC;
	private String TSBMXB;//物理检查
	/**
	 * The only primitive field: it starts at 0 and can never be null.
	 */
	private int color;
	

	public String getSQDSJID() {
		return SQDSJID;
	}

	public void setSQDSJID(String sQDSJID) {
		SQDSJID = sQDSJID;
	}

	public String getYZMLMXID() {
		return YZMLMXID;
	}

	public void setYZMLMXID(String yZMLMXID) {
		YZMLMXID = yZMLMXID;
	}

	public String getYZID() {
		return YZID;
	}

	public void setYZID(String yZID) {
		YZID = yZID;
	}

	public String getDJ() {
		return DJ;
	}

	public void setDJ(String dJ) {
		DJ = dJ;
	}

	public String getXMMC() {
		return XMMC;
	}

	public void setXMMC(String xMMC) {
		XMMC = xMMC;
	}

	public String getSFXMID() {
		return SFXMID;
	}

	public void setSFXMID(String sFXMID) {
		SFXMID = sFXMID;
	}

	public String getSFZHID() {
		return SFZHID;
	}

	public void setSFZHID(String sFZHID) {
		SFZHID = sFZHID;
	}

	public String getSL() {
		return SL;
	}

	public void setSL(String sL) {
		SL = sL;
	}

	public String getSCLRSJ() {
		return SCLRSJ;
	}

	public void setSCLRSJ(String sCLRSJ) {
		SCLRSJ = sCLRSJ;
	}

	public String getYZYHID() {
		return YZYHID;
	}

	public void setYZYHID(String yZYHID) {
		YZYHID = yZYHID;
	}

	public String getYZSJ() {
		return YZSJ;
	}

	public void setYZSJ(String yZSJ) {
		YZSJ = yZSJ;
	}

	public String getXGYHID() {
		return XGYHID;
	}

	public void setXGYHID(String xGYHID) {
		XGYHID = xGYHID;
	}

	/**
	 * Limited to XMMC, DJ and SL, so two items with the same name, price and quantity print
	 * identically even when their IDs differ.
	 */
	@Override
	public String toString() {
		return "SpecialProject [XMMC=" + XMMC + ", DJ=" + DJ + ", SL=" + SL
				+ "]";
	}

	public String getSFXMMC() {
		return SFXMMC;
	}

	public void setSFXMMC(String sFXMMC) {
		SFXMMC = sFXMMC;
	}

	public String getZDSL() {
		return ZDSL;
	}

	public void setZDSL(String zDSL) {
		ZDSL = zDSL;
	}

	public String getZSSL() {
		return ZSSL;
	}

	public void setZSSL(String zSSL) {
		ZSSL = zSSL;
	}

	/**
	 * Fills XSSL from SL the first time it is read while null or empty. For example, with SL "3"
	 * and XSSL unset, this returns "3" and stores it. A later setSL("5") then leaves the displayed
	 * value at "3" until XSSL is cleared again.
	 */
	public String getXSSL() {
		if (XSSL == null || "".equals(XSSL)) {
			// new String makes XSSL a separate String object instead of the same reference as SL.
			XSSL = new String(getSL());
		}
		return XSSL;
	}

	public void setXSSL(String xSSL) {
		XSSL = xSSL;
	}

	public String getZFBZ() {
		return ZFBZ;
	}

	public void setZFBZ(String zFBZ) {
		ZFBZ = zFBZ;
	}

	public String getSPLB() {
		return SPLB;
	}

	public void setSPLB(String sPLB) {
		SPLB = sPLB;
	}

	public String getXZFW() {
		return XZFW;
	}

	public void setXZFW(String xZFW) {
		XZFW = xZFW;
	}

	public String getXMZHZH() {
		return XMZHZH;
	}

	public void setXMZHZH(String xMZHZH) {
		XMZHZH = xMZHZH;
	}

	public String getTSBMXB() {
		return TSBMXB;
	}

	public void setTSBMXB(String tSBMXB) {
		TSBMXB = tSBMXB;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

}
