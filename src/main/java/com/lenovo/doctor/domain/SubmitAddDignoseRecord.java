/*
 * Carries one treatment-record upload: the doctor user ID, the patient number, the activity record
 * ID, a ZLJL list of SubmitDiagnosisZLJL entries and a ZDSJ list of DiagnosisRecord entries. All
 * five fields start null, and neither the empty ZLJL nor the single-element ZDSJ described in the
 * field notes is enforced here.
 */
package com.lenovo.doctor.domain;

import java.util.List;

/**
 * 治疗记录向医生端发送的数据
 * 
 */
public class SubmitAddDignoseRecord {

	private String YSYHID;// 用户代码（医生用户代码，对于检验、体检工作站，为YSYHID,以发检验通知单、体检会签的医生为准）
	private String BRBH;// 病人编号
	private String ZLHDID;// 诊疗活动记录ID
	private List<SubmitDiagnosisZLJL> ZLJL;// json[]诊疗记录，传空
	private List<DiagnosisRecord> ZDSJ;// json[]诊疗记录，传ZDSJ一个元素的数组

	public String getYSYHID() {
		return YSYHID;
	}

	public void setYSYHID(String ySYHID) {
		YSYHID = ySYHID;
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

	public List<SubmitDiagnosisZLJL> getZLJL() {
		return ZLJL;
	}

	public void setZLJL(List<SubmitDiagnosisZLJL> zLJL) {
		ZLJL = zLJL;
	}

	public List<DiagnosisRecord> getZDSJ() {
		return ZDSJ;
	}

	public void setZDSJ(List<DiagnosisRecord> zDSJ) {
		ZDSJ = zDSJ;
	}

}
