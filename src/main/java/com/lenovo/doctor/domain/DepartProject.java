package com.lenovo.doctor.domain;

public class DepartProject {
/*
 * 	参数	字段	描述	类型	是否可为空
 * 	ICD	DM	代码	String	False
	PX	PX	序（00表示名称的首字母部分，22表示名称的其他部分，71到99表示第一个字的笔划到第九个字的笔划，自定义序号为数字）	String	False
	MC	MC	名称	String	False
 */
	
	private String DM;
	/**
	 * PX is a String, so sorting on it is lexical. For example, "9" sorts after "22".
	 */
	private String PX;
	private String MC;
	public String getDM() {
		return DM;
	}
	public void setDM(String dM) {
		DM = dM;
	}
	public String getPX() {
		return PX;
	}
	public void setPX(String pX) {
		PX = pX;
	}
	public String getMC() {
		return MC;
	}
	public void setMC(String mC) {
		MC = mC;
	}
	
}
