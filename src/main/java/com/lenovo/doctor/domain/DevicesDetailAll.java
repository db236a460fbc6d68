/*
 * Pairs a list of DevicesUserDetail entries with a list of DataStandard entries; both lists are
 * null until set.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class DevicesDetailAll {
	private List<DevicesUserDetail> Data;// 设备信息
	private List<DataStandard> Unit;// 设备功能
	public List<DevicesUserDetail> getData() {
		return Data;
	}
	public void setData(List<DevicesUserDetail> data) {
		Data = data;
	}
	public List<DataStandard> getUnit() {
		return Unit;
	}
	public void setUnit(List<DataStandard> unit) {
		Unit = unit;
	}
	
	
	
}
