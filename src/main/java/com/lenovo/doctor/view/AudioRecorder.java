/*
 * Records microphone audio into AMR-NB files under one directory, each named by a random UUID.
 * startRecording opens a new MediaRecorder and notifies the listener once recording has started.
 * getVolume scales the current peak amplitude while recording. stopRecording releases the
 * recorder, and cancelRecording also deletes the file that was written. getFilePath exposes the
 * last file so the caller can use it after stopping.
 */
package com.lenovo.doctor.view;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 录音管理器
 * 
 */
public class AudioRecorder {
	
	private static AudioRecorder instance;
	private String directory;
	private MediaRecorder recorder;
	
	// 录音文件路径
	private String filePath;
	private boolean recording;
	
	public RecordListener listener;
	
	public void setListener(RecordListener listener) {
		this.listener = listener;
	}
	
	public AudioRecorder(String directory) {
		this.directory = directory;
	}
	
	/**
	 * 单例
	 * 
	 * @param directory
	 *            录音文件路径
	 * @return 录音管理器
	 */
	public static AudioRecorder getInstance(String directory) {
		// Double-checked lazy creation: only the first call's directory is used, and later calls
		// return that instance whatever directory they pass.
		if (instance == null) {
			synchronized (AudioRecorder.class) {
				if (instance == null) {
					instance = new AudioRecorder(directory);
				}
			}
		}
		return instance;
	}
	
	/**
	 * 开始录音
	 */
	public void startRecording() {
		
		try {
			
			// Cleared first so getVolume returns 1 while the recorder is set up; it stays false if
			// prepare or start throws IOException, and then the listener is not called.
			this.recording = false;
			File dir = new File(this.directory);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			
			File file = new File(dir, createFileName());
			this.filePath = file.getAbsolutePath();
			this.recorder = new MediaRecorder();
			this.recorder.setOutputFile(file.getAbsolutePath());
			this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			this.recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			this.recorder.prepare();
			this.recorder.start();
			this.recording = true;
			
			if (listener != null) {
				listener.onRecordStarted();
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取当前音量
	 * 
	 * @param maxLevel
	 *            音量级别
	 * @return 返回当前音量.
	 */
	public int getVolume(int maxLevel) {
		// With maxLevel 7 and amplitude 16384: 7*16384/32768 = 3, plus 1 gives 4; amplitudes 0 to
		// 32767 map to 1 through maxLevel.
		if (recording) {
			try {
				// 标准：音量在0~32768
				return maxLevel * this.recorder.getMaxAmplitude() / 32768 + 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 1;
	}
	
	private String createFileName() {
		return UUID.randomUUID().toString() + ".amr";
	}
	
	/**
	 * 停止录音
	 */
	public void stopRecording() {
		try {
			this.recorder.stop();
		} catch (RuntimeException e) {
			// 尚未录到数据（按下即松开）或未能开始录音时stop会抛出，此次录音作废
		}
		this.recorder.release();
		this.recorder = null;
	}
	
	/**
	 * 取消录音
	 */
	public void cancelRecording() {
		stopRecording();
		if (this.filePath != null) {
			File file = new File(this.filePath);
			file.delete();
			this.filePath = null;
		}
	}
	
	/**
	 * 获取当前录音文件路径
	 * 
	 * @return
	 */
	public String getFilePath() {
		return this.filePath;
	}
	
	public interface RecordListener {
		void onRecordStarted();
	}
	
}
