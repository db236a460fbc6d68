/*
 * When audio playback finishes, sets the current row's animation view back to the v_anim3
 * background, reaching the view through the play listener's activity.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.R;

/**
 * Playback completion listener.
 */
class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
	
	final RecordPlayClickListener owner;
	
	PlaybackCompletionListener(RecordPlayClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onCompletion(android.media.MediaPlayer mp) {
		owner.activity.animView.setBackgroundResource(R.drawable.v_anim3);
	}
}
