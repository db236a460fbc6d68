package com.lenovo.doctor.domain;

/**
 * A reservation slot. YYXH is a primitive int, so it reads as 0 when not set.
 */
public class DoctorReservation {
	private String FZYYID; // String 必传 false 预约项目id
	private int YYXH; // int in 必传 false 预约号
	private String YYSJ; // String 必传 false 预约时间 日期 时间
	private String BRXM; // String 必传 false 病人姓名
	private String LXDH; // String 必传 false 联系电话
	private String BZ; // String 必传 true 备注
	private String BRBH; // String 必传 true 病人编号

	public String getFZYYID() {
		return FZYYID;
	}

	public void setFZYYID(String fZYYID) {
		this.FZYYID = fZYYID;
	}

	public int getYYXH() {
		return YYXH;
	}

	public void setYYXH(int YYXH) {
		this.YYXH = YYXH;
	}

	/**
	 * Returns the text after the first space, that is the time part of a "date time" value.
	 */
	public String getYYSJ() {
		   return YYSJ.split(" ")[1];   
	}

	public void setYYSJ(String yYSJ) {
		this.YYSJ = yYSJ;
	}

	public String getBRXM() {
		return BRXM;
	}

	public void setBRXM(String bRXM) {
		this.BRXM = bRXM;
	}

	public String getLXDH() {
		return LXDH;
	}

	public void setLXDH(String lXDH) {
		this.LXDH = lXDH;
	}

	/**
	 * The accessors are named Remark but store the BZ field. Getter-based mapping sees "remark",
	 * while field-based mapping sees BZ.
	 */
	public String getRemark() {
		return BZ;
	}

	public void setRemark(String Remark) {
		this.BZ = Remark;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String bRBH) {
		this.BRBH = bRBH;
	}

}
