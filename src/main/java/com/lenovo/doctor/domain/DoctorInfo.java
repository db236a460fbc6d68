/*
 * Holds a doctor's profile text and reformats it when read.
 */
package com.lenovo.doctor.domain;

public class DoctorInfo {

	private String RET_INFO;// 医生简介

	public String getRET_INFO() {
		if (RET_INFO == null || RET_INFO.length() < 1) {
			return "暂无简介";
		} else {
			int index = RET_INFO.indexOf("专业特长");
			if (index < 1) {
				return RET_INFO;
			} else {
				// For "简介。专业特长X" the marker is at index 3, so the result is "简介", then CRLF, then
				// "专业特长X"; the one character before the marker is dropped.
				return RET_INFO.substring(0, index - 1) + "\r\n"
						+ RET_INFO.substring(index);
			}

		}
	}

	public void setRET_INFO(String rET_INFO) {
		RET_INFO = rET_INFO;
	}

}
