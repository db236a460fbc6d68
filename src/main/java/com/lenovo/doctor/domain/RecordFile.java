/*
 * Pairs a recording's length in seconds with its file path; both are set in the constructor and
 * have no setters.
 */
package com.lenovo.doctor.domain;

/**
 * 录音文件：时长（秒）和文件路径
 */
public class RecordFile {

	private float time; // 录音时长（秒）
	private String filePath; // 录音文件路径

	public RecordFile(float time, String filePath) {
		this.time = time;
		this.filePath = filePath;
	}

	public float getTime() {
		return time;
	}

	public String getFilePath() {
		return filePath;
	}
}
