package com.lenovo.doctor.domain;

import java.util.List;

/**
 * Detail of one examination order. result nests the same type as the response payload.
 */
public class HistoryCheckDetail {
	private HistoryCheckDetail result;
	private String XM; // String out false 姓名
	private String XB; // String out false 性别
	private String CSRQ; // String out false 患者出生年月
	private String ZYH; // String out false 住院号
	private String LXDH; // String out false 联系电话
	private String LXDZ; // String out false 联系地址
	private String JCMD; // String out false 检查目的
	private String LCZD; // String out false 临床诊断
	private String BS; // String out false 病史
	private String TJ; // String out false 体检
	private String YZYSXM; // String out false 医嘱医生姓名
	/**
	 * Held as a String although the note says long.
	 */
	private String YZSJ; // long out false 医嘱时间
	private String HYTJ; // String out false 会议提交
	private List<CheckItem> xmList; // String out false 检查项目信息YLZL_B_JCXM

	public List<CheckItem> getXmList() {
		return xmList;
	}

	public void setXmList(List<CheckItem> xmList) {
		this.xmList = xmList;
	}

	public String getXM() {
		return XM;
	}

	public void setXM(String XM) {
		this.XM = XM;
	}

	public String getXB() {
		return XB;
	}

	public void setXB(String XB) {
		this.XB = XB;
	}

	public String getCSRQ() {
		return CSRQ;
	}

	public void setCSRQ(String CSRQ) {
		this.CSRQ = CSRQ;
	}

	public String getZYH() {
		return ZYH;
	}

	public void setZYH(String ZYH) {
		this.ZYH = ZYH;
	}

	public String getLXDH() {
		return LXDH;
	}

	public void setLXDH(String LXDH) {
		this.LXDH = LXDH;
	}

	public String getLXDZ() {
		return LXDZ;
	}

	public void setLXDZ(String LXDZ) {
		this.LXDZ = LXDZ;
	}

	public String getJCMD() {
		return JCMD;
	}

	public void setJCMD(String JCMD) {
		this.JCMD = JCMD;
	}

	public String getLCZD() {
		return LCZD;
	}

	public void setLCZD(String LCZD) {
		this.LCZD = LCZD;
	}

	public String getBS() {
		return BS;
	}

	public void setBS(String BS) {
		this.BS = BS;
	}

	public String getTJ() {
		return TJ;
	}

	public void setTJ(String TJ) {
		this.TJ = TJ;
	}

	public String getHYTJ() {
		return HYTJ;
	}

	public void setHYTJ(String HYTJ) {
		this.HYTJ = HYTJ;
	}

	public HistoryCheckDetail getResult() {
		return result;
	}

	public void setResult(HistoryCheckDetail result) {
		this.result = result;
	}

	public String getYZYSXM() {
		return YZYSXM;
	}

	public void setYZYSXM(String YZYSXM) {
		this.YZYSXM = YZYSXM;
	}

	public String getYZSJ() {
		return YZSJ;
	}

	public void setYZSJ(String YZSJ) {
		this.YZSJ = YZSJ;
	}

	/**
	 * Non-static inner class. Each instance holds a reference to an enclosing HistoryCheckDetail
	 * and must be created through one, as in outer.new CheckItem().
	 */
	public class CheckItem {
		private String XMMC; // String out false 项目名称
		/**
		 * Held as a String although the note says int.
		 */
		private String SL; // int out false 剂量

		public String getXMMC() {
			return XMMC;
		}

		public void setXMMC(String XMMC) {
			this.XMMC = XMMC;
		}

		public String getSL() {
			return SL;
		}

		public void setSL(String SL) {
			this.SL = SL;
		}

	}

}
