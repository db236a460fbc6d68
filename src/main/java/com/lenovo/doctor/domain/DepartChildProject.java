package com.lenovo.doctor.domain;

/**
 * Both ids are Strings with no default and read null until set.
 */
public class DepartChildProject {
/*
 * 	参数	字段	描述	类型	是否可为空
    ML	BMID	部门ID	String	False
	ZKBM	ZKBM	科室id	String	False
 */
	private String BMID;
	private String ZKBM;
	public String getBMID() {
		return BMID;
	}
	public void setBMID(String bMID) {
		BMID = bMID;
	}
	public String getZKBM() {
		return ZKBM;
	}
	public void setZKBM(String zKBM) {
		ZKBM = zKBM;
	}
	
	

}
