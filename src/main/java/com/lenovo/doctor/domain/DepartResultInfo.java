/*
 * Plain holder for a department reply: the intro text and the list of doctors on duty, each with a
 * getter and a setter.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class DepartResultInfo {

	/**
	 * info : 科室简介 ; result : 坐诊医生数组
	 */
	private String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public List<DepartDoctor> getResult() {
		return result;
	}

	public void setResult(List<DepartDoctor> result) {
		this.result = result;
	}

	private List<DepartDoctor> result;

}
