/*
 * Carries one order detail line for a check or lab item. It holds the patient, the category and
 * catalogue identifiers, the lab package and item fields, the charging codes, the name, price and
 * quantity, the department and status, the users and times of entry and edit, and the grouping and
 * sort keys. Every value is a string. YZID alone starts as "0" and every other field starts null.
 * The class only stores values: it derives no field from another, checks none of the listed codes,
 * and never parses the price or quantity.
 */
package com.lenovo.doctor.domain;

/**
 * 体检项目医嘱明细
 * 
 *
 */
public class SubmitAddDignoseHyd {
	
	/**
	 * Because of this default, a line that never has setYZID called still carries a category ID of
	 * "0", while every other field stays null.
	 */
	private String YZID = "0";// 诊疗活动类别id 默认0
	private String BRBH;// 病人编号
	private String ZLHDID;// 诊疗明细ID，与诊疗明细表关联ID，如为普通医嘱则为0，如为由特定诊疗明细产生的诊疗大类（如输液），则为该诊疗明细ID
	private String YZLBDM;// 诊疗活动大类代码 101药品，102诊疗项目，103护理，107膳食，106检查检验
	private String SFHB;// 是否合并
	private String MLID;// 诊疗活动目录ID，根据诊疗活动大类，关联对应表的ID字段
	/**
	 * What this ID refers to depends on YZLBDM, since the same field holds either a project ID or
	 * a drug ID, so the two fields must be set together.
	 */
	private String MLXH;// 普通医嘱为0，如项目就是项目ID，如药品就是药品ID
	private String HYTCID;// 化验项目组合ID
	private String HYTCMC;// 化验项目名称，编码添加中使用
	private String HYXMID;// 化验项目ID，编码添加中使用
	private String HYXMMC;// 化验项目名称，编码添加中使用
	private String HYFLID;// 化验项目分类代码，编码添加中使用
	private String YZBZ;// 医嘱标志:0正常1检验2阳性
	private String SFZHID;// 收费组合ID H:科室收费项目,M:模版中草药，J:草药，Z：西药，Y科室项目
	private String SFXMID;// 收费项目ID
	private String ZF;// 组方号
	private String MC;// 项目名称
	/**
	 * DJ and SL are both strings, so any total price has to be computed by the caller after
	 * parsing them; nothing here multiplies them.
	 */
	private String DJ;// 项目单价
	private String SL;// 划价总数
	private String ZKID;// 专科ID
	private String BMID;// 部门ID
	private String ZTBZ;// 状态标志
	private String SCLRSJ;// 输入开单时间
	private String YZYHID;// 开单人
	private String YZSJ; // 开单时间
	private String XGYHID;// 修改人用户ID
	private String JYID;// 静一IDT0000001小组或者普通医嘱进行分组，非0的都加成组项目，加完在此分组
	private String ZNPX;// 智能排序
	/**
	 * MC and MLMC are separate fields, so setting one does not fill the other; a reader of MLMC
	 * sees null unless it was set on its own.
	 */
	private String MLMC;// 项目名称，用于打印项目名称 js接口项目名称可以取到

	public String getYZID() {
		return YZID;
	}

	/**
	 * Accepts any string, including null, which replaces the "0" default.
	 */
	public void setYZID(String yZID) {
		YZID = yZID;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		BRBH = bRBH;
	}

	public String getZLHDID() {
		return ZLHDID;
	}

	public void setZLHDID(String zLHDID) {
		ZLHDID = zLHDID;
	}

	public String getYZLBDM() {
		return YZLBDM;
	}

	/**
	 * Stored unchecked, so a code outside the listed ones such as 101 or 106 is kept as given.
	 */
	public void setYZLBDM(String yZLBDM) {
		YZLBDM = yZLBDM;
	}

	public String getSFHB() {
		return SFHB;
	}

	public void setSFHB(String sFHB) {
		SFHB = sFHB;
	}

	public String getMLID() {
		return MLID;
	}

	public void setMLID(String mLID) {
		MLID = mLID;
	}

	public String getMLXH() {
		return MLXH;
	}

	public void setMLXH(String mLXH) {
		MLXH = mLXH;
	}

	public String getHYTCID() {
		return HYTCID;
	}

	public void setHYTCID(String hYTCID) {
		HYTCID = hYTCID;
	}

	public String getHYTCMC() {
		return HYTCMC;
	}

	public void setHYTCMC(String hYTCMC) {
		HYTCMC = hYTCMC;
	}

	public String getHYXMID() {
		return HYXMID;
	}

	public void setHYXMID(String hYXMID) {
		HYXMID = hYXMID;
	}

	public String getHYXMMC() {
		return HYXMMC;
	}

	public void setHYXMMC(String hYXMMC) {
		HYXMMC = hYXMMC;
	}

	public String getHYFLID() {
		return HYFLID;
	}

	public void setHYFLID(String hYFLID) {
		HYFLID = hYFLID;
	}

	public String getYZBZ() {
		return YZBZ;
	}

	public void setYZBZ(String yZBZ) {
		YZBZ = yZBZ;
	}

	public String getSFZHID() {
		return SFZHID;
	}

	public void setSFZHID(String sFZHID) {
		SFZHID = sFZHID;
	}

	public String getSFXMID() {
		return SFXMID;
	}

	public void setSFXMID(String sFXMID) {
		SFXMID = sFXMID;
	}

	public String getZF() {
		return ZF;
	}

	public void setZF(String zF) {
		ZF = zF;
	}

	public String getMC() {
		return MC;
	}

	public void setMC(String mC) {
		MC = mC;
	}

	public String getDJ() {
		return DJ;
	}

	public void setDJ(String dJ) {
		DJ = dJ;
	}

	public String getSL() {
		return SL;
	}

	/**
	 * Quantity is kept as text; it has no default, unlike SpecialProject's SL, which starts as
	 * "0".
	 */
	public void setSL(String sL) {
		SL = sL;
	}

	public String getZKID() {
		return ZKID;
	}

	public void setZKID(String zKID) {
		ZKID = zKID;
	}

	public String getBMID() {
		return BMID;
	}

	public void setBMID(String bMID) {
		BMID = bMID;
	}

	public String getZTBZ() {
		return ZTBZ;
	}

	public void setZTBZ(String zTBZ) {
		ZTBZ = zTBZ;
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

	public String getJYID() {
		return JYID;
	}

	public void setJYID(String jYID) {
		JYID = jYID;
	}

	public String getZNPX() {
		return ZNPX;
	}

	public void setZNPX(String zNPX) {
		ZNPX = zNPX;
	}

	public String getMLMC() {
		return MLMC;
	}

	public void setMLMC(String mLMC) {
		MLMC = mLMC;
	}

}
