/*
 * A long press marks the button as pressed and starts the shared recorder; returning false leaves
 * the long click unconsumed.
 */
package com.lenovo.doctor.view;

import android.view.View;

class AudioButtonLongClickListener implements View.OnLongClickListener {

	final AudioRecorderButton owner;

	AudioButtonLongClickListener(AudioRecorderButton owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View v) {
		this.owner.pressed = true;
		this.owner.recorder.startRecording();
		return false;
	}

}
