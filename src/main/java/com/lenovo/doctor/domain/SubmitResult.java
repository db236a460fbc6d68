/*
 * Holds the return code and failure message of a form submission. The code is not interpreted
 * here, so callers compare RET_CODE against the success code themselves.
 */
package com.lenovo.doctor.domain;

/**
 * 提交体检申请单结果类
 * 
 *
 */
public class SubmitResult {

	private String RET_INFO;// String, 是,2000, 失败信息
	private String RET_CODE;// String, 是,200, 返回码,成功：0000，失败：非000

	public String getRET_CODE() {
		return RET_CODE;
	}

	public void setRET_CODE(String rET_CODE) {
		RET_CODE = rET_CODE;
	}

	public String getRET_INFO() {
		return RET_INFO;
	}

	public void setRET_INFO(String rET_INFO) {
		RET_INFO = rET_INFO;
	}

}
