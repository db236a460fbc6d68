/*
 * Main-thread handler for the record button's message codes: 272 marks recording as ready, 273
 * refreshes the volume and 274 dismisses the hint.
 */
package com.lenovo.doctor.view;

import android.os.Handler;
import android.os.Message;

/**
 * Audio 事件处理的方法的Handler
 */
class AudioButtonHandler extends Handler {
	
	final AudioRecorderButton owner;
	
	AudioButtonHandler(AudioRecorderButton owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 272: {// 准备录音完成
			this.owner.hint.showRecording();
			// Set before the timer thread starts, because RecordTimerRunnable loops only while
			// this flag is true.
			this.owner.recording = true;
			new Thread(this.owner.timerRunnable).start();
			break;
		}
		case 273: {// 更新音量
			// Code 273 arrives about every 100 ms from RecordTimerRunnable.
			this.owner.hint.updateVoiceLevel(this.owner.recorder.getVolume(RecordingHint.MAX_LEVEL));
			break;
		}
		case 274: {// 关闭提示
			this.owner.hint.dismissDialog();
			break;
		}
		default:
			break;
		}
	}
	
}
