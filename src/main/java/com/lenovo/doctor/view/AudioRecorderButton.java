/*
 * Turns a button into a press-and-hold voice recorder. Pressing checks the record-audio permission
 * and switches to the recording look. Moving outside the button switches to the cancel look.
 * Releasing reports a finished clip, cancels it, or rejects it as too short. The button registers
 * itself as the recorder's listener and passes its own instance to a long-click listener, a timer
 * runnable and a handler, which can reach the package-private recording, recordSeconds and pressed
 * fields. setState keeps the background, label and floating hint matched to the state field, and
 * reset returns everything to idle after each pressed release.
 */
package com.lenovo.doctor.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;

public class AudioRecorderButton extends Button implements AudioRecorder.RecordListener {

	// 1: 正常, 2: 录音中, 3: 想要取消
	private int state = 1;
	/**
	 * Requested together, with request code 1, whenever the record-audio permission is found
	 * missing on touch-down.
	 */
	private static String[] PERMISSIONS = {
		android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
		Manifest.permission.RECORD_AUDIO };
	boolean recording = false;
	float recordSeconds;
	boolean pressed;

	AudioRecorder recorder;
	Runnable timerRunnable = new RecordTimerRunnable(this);
	Handler handler = new AudioButtonHandler(this);
	RecordingHint hint;
	private OnAudioFinishListener finishListener;

	public AudioRecorderButton(Context context) {
		this(context, null);
	}

	public AudioRecorderButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		String path = getRecordPath(context);
		hint = new RecordingHint(context);
		// The recorder is obtained once per button, using the directory chosen by getRecordPath.
		recorder = AudioRecorder.getInstance(path);
		recorder.setListener(this); // 设置录音监听器
		setOnLongClickListener(new AudioButtonLongClickListener(this));
	}

	/**
	 * Uses a subfolder of shared external storage when it is mounted, otherwise the app's private
	 * cache directory; only the path string is built here.
	 */
	public String getRecordPath(Context context) {
		String path = null;
		String state = android.os.Environment.getExternalStorageState();
		if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
			path = Environment.getExternalStorageDirectory() + "/hosptialDoctor/tempRecorder";
		} else {
			path = context.getCacheDir().getPath();
		}
		return path;
	}

	public interface OnAudioFinishListener {
		void onAudioFinished(float seconds, String path);
	}

	public void setAudioFinishRecorderListener(OnAudioFinishListener listener) {
		finishListener = listener;
	}

	@Override
	public void onRecordStarted() {
		handler.sendEmptyMessage(272);// 发送开始录音的消息
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Without the record-audio permission the press requests all three permissions, shows
			// a toast and returns false, so this view does not receive the rest of the gesture.
			if (ActivityCompat.checkSelfPermission(BaseActivity.currentActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(BaseActivity.currentActivity, PERMISSIONS, 1);
				CommonUtils.showToast("请同意软件的权限，才能继续提供服务", false);
				return result;
            } else {
    			setState(2);
            }
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves only switch between the recording and cancel looks once recording is true.
			if (recording) {
				if (isOutside(x, y)) {
					setState(3); // 修改录音状态为想要取消
				} else {
					setState(2); // 修改录音状态为正在录音
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!pressed) { // 没有按下，直接还原
				reset();
				result = super.onTouchEvent(event);
				return result;
			}
			// 录音时间太短
			if (recording == false || recordSeconds < 2.0) {
				hint.showTooShort();
				recorder.cancelRecording();
				handler.sendEmptyMessageDelayed(274, 1300);
			} else if (state == 2) { // 正常录制结束
				hint.dismiss();
				if (finishListener != null) {
					// The file path is read and reported before stopRecording is called.
					finishListener.onAudioFinished(recordSeconds, recorder.getFilePath());
				}
				recorder.stopRecording(); // 录音结束

			} else if (state == 3) { // 取消录音
				hint.dismiss();
				recorder.cancelRecording(); // 取消录音
			}
			reset();
			break;
		}
		// Passing each event on to Button keeps its own press and long-press detection running,
		// which is what fires the long-click listener set in the constructor.
		result = super.onTouchEvent(event);
		return result;
	}

	// 取消录音，改变状态
	private void reset() {
		recording = false;
		pressed = false;
		recordSeconds = 0;
		setState(1);
	}

	/**
	 * Allows 50 px of slack above and below but none at the sides: on a 300x100 button, y = -40 is
	 * inside, while y = -60 or x = 301 is outside.
	 */
	private boolean isOutside(int x, int y) {
		if (x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50)
			return true;
		return false;
	}

	private void setState(int s) {
		// Returning early on an unchanged state stops repeated move events from reloading
		// resources or re-showing the hint.
		if (state == s)
			return;
		state = s;
		switch (state) {
		case 1:
			setBackgroundResource(R.drawable.btn_recorder_normal);
			setText(R.string.str_recorder_normal);
			break;
		case 2:
			setBackgroundResource(R.drawable.btn_recording);
			setText(R.string.str_recorder_recording);
			// The hint appears only when recording is already true, so entering state 2 on
			// touch-down changes just the button itself.
			if (recording)
				hint.show();
			break;
		case 3:
			setBackgroundResource(R.drawable.btn_recording);
			setText(R.string.str_recorder_want_cancel);
			hint.showCancel();
			break;
		}
	}
}
