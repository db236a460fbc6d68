package com.lenovo.doctor.domain;

/**
 * Doctor search result row. M_YSPB nests another DoctorSearch, so a row can carry its schedule in
 * the same shape.
 */
public class DoctorSearch {

	private String KSMC;
	private String SYH;// 诊室号
	private String PBID; // String 必传 true 排班ID
	private String YSXM; // String 必传 true 医生姓名
	private String SBSJ; // String 必传 false 上班时间 如: 08: 30 - 12: 30(非预留)
							// 19: 00 - 19: 30(预留)
	private String YSYHID; // String 必传 true 医生用户ID
	/**
	 * Codes are kept raw here, "01" or "02". Unlike DoctorPaiban, no display mapping is applied.
	 */
	private String YQDM; // String 必传 false 院区代码: 老院： 01 新院： 02
	/**
	 * Stored as the text "1" or "2", not as a number.
	 */
	private String YSXB; // String 必传 false 医生性别： 正常性别1男 2女
	/**
	 * Rank codes 1 to 3 are stored as text and returned unmapped.
	 */
	private String GZDM; // String 必传 false 岗位代码 1: 正高， 2: 副高， 3: 医师
	private String RYKID;
	private String ZKID;
	/**
	 * Same type as the enclosing class, so nesting may repeat. Nothing here limits its depth.
	 */
	private DoctorSearch M_YSPB;

	public String getSYH() {
		return SYH;
	}

	public void setSYH(String sYH) {
		SYH = sYH;
	}

	public String getZKID() {
		return ZKID;
	}

	public void setZKID(String zKID) {
		ZKID = zKID;
	}

	public DoctorSearch getM_YSPB() {
		return M_YSPB;
	}

	public void setM_YSPB(DoctorSearch m_YSPB) {
		M_YSPB = m_YSPB;
	}

	public String getYSYHID() {
		return YSYHID;
	}

	public void setYSYHID(String ysyhid) {
		YSYHID = ysyhid;
	}

	public String getPBID() {
		return PBID;
	}

	public void setPBID(String pBID) {
		this.PBID = pBID;
	}

	public String getYSXM() {
		return YSXM;
	}

	public void setYSXM(String ySXM) {
		this.YSXM = ySXM;
	}

	public String getSBSJ() {
		return SBSJ;
	}

	public void setSBSJ(String sBSJ) {
		this.SBSJ = sBSJ;
	}

	public String getYQDM() {
		return YQDM;
	}

	public void setYQDM(String yQDM) {
		this.YQDM = yQDM;
	}

	public String getYSXB() {
		return YSXB;
	}

	public void setYSXB(String ySXB) {
		this.YSXB = ySXB;
	}

	public String getGZDM() {
		return GZDM;
	}

	public void setGZDM(String gZDM) {
		this.GZDM = gZDM;
	}

	public String getRYKID() {
		return RYKID;
	}

	public void setRYKID(String rYKID) {
		this.RYKID = rYKID;
	}

	public String getKSMC() {
		return KSMC;
	}

	public void setKSMC(String kSMC) {
		KSMC = kSMC;
	}

}
