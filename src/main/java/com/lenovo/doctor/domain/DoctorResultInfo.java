/*
 * Holds a response's info text together with a list of DepartReservation results. The list is
 * returned and stored by reference.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class DoctorResultInfo {

	/**
	 * Info : Result : 此处返回数组信息
	 */
	private String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public List<DepartReservation> getResult() {
		return result;
	}

	public void setResult(List<DepartReservation> result) {
		this.result = result;
	}

	private List<DepartReservation> result;

}
