/*
 * Bundles an application form's header, a SubmitSQDSJ, with its list of SpecialProject item rows.
 * Both fields start null, and each getter returns the same reference that was set.
 */
package com.lenovo.doctor.domain;

import java.util.List;

/**
 * 申请单信息向医生提交的内容
 * 
 */
public class SubmitAddDignoseNewTjQqd {

	private SubmitSQDSJ SQDSJ;// 申请单数据
	private List<SpecialProject> SQDXMSJ;// List<SpecialProject> 申请单项目数据

	public SubmitSQDSJ getSQDSJ() {
		return SQDSJ;
	}

	public void setSQDSJ(SubmitSQDSJ sQDSJ) {
		SQDSJ = sQDSJ;
	}

	public List<SpecialProject> getSQDXMSJ() {
		return SQDXMSJ;
	}

	public void setSQDXMSJ(List<SpecialProject> sQDXMSJ) {
		SQDXMSJ = sQDXMSJ;
	}

}
