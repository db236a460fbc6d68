/*
 * A title-less dialog with a horizontal level bar above a centred label, used while recording.
 * showRecording resets the bar to level 1 and opens the dialog, and updateVoiceLevel then moves
 * the bar. showCancel and showTooShort hide the bar and change the label without closing the
 * dialog. dismissDialog closes it only while it is showing. The overridden show restores the bar
 * and the slide-up hint, so reopening after a cancel or too-short state starts from the recording
 * look.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lenovo.doctor.R;

/**
 * 录音时的提示框：录音中显示音量，想要取消、录音太短时显示提示
 */
class RecordingHint extends Dialog {

	/** 音量最大级别，与 AudioRecorder.getVolume 的级别一致 */
	static final int MAX_LEVEL = 7;

	private ProgressBar levelBar;
	private TextView labelView;

	RecordingHint(Context context) {
		super(context);
		// Window features must be requested before setContentView, so this has to stay ahead of
		// the layout code.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(40, 40, 40, 40);
		levelBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		levelBar.setMax(MAX_LEVEL);
		labelView = new TextView(context);
		labelView.setGravity(Gravity.CENTER);
		layout.addView(levelBar, new LinearLayout.LayoutParams(300, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.addView(labelView);
		setContentView(layout);
	}

	/**
	 * 开始录音：打开提示框
	 */
	void showRecording() {
		levelBar.setProgress(1);
		show();
	}

	/**
	 * 录音中：显示音量和上滑取消的提示
	 */
	@Override
	public void show() {
		levelBar.setVisibility(View.VISIBLE);
		labelView.setText("手指上滑，取消发送");
		super.show();
	}

	/**
	 * 想要取消
	 */
	void showCancel() {
		// INVISIBLE rather than GONE keeps the bar's space, so the label does not jump when the
		// state changes.
		levelBar.setVisibility(View.INVISIBLE);
		labelView.setText(R.string.str_recorder_want_cancel);
	}

	/**
	 * 录音时间太短
	 */
	void showTooShort() {
		levelBar.setVisibility(View.INVISIBLE);
		labelView.setText("录音时间过短");
	}

	/**
	 * 关闭提示框
	 */
	void dismissDialog() {
		if (isShowing()) {
			dismiss();
		}
	}

	/**
	 * 更新音量级别（1～MAX_LEVEL）
	 */
	void updateVoiceLevel(int level) {
		levelBar.setProgress(level);
	}
}
