/*
 * Plays or stops a recording when its row is tapped, and tracks the animated view in
 * activity.animView so that only one row animates at a time. A tap while the player is idle starts
 * the frame animation and playback, with a completion listener that resets the icon. A tap while
 * audio is playing stops it and resets the icon.
 */
package com.lenovo.doctor.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.RecordFile;
import com.lenovo.doctor.view.AudioPlayer;

/**
 * Voice playing listener.
 */
class RecordPlayClickListener implements
		AdapterView.OnItemClickListener {

	final LX_AddRepairActivity activity;
	
	RecordPlayClickListener(LX_AddRepairActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 播放动画
		if (activity.animView != null) {
			// Resets the row that animated before, then releases it before a new row is claimed.
			activity.animView.setBackgroundResource(R.drawable.v_anim3);
			activity.animView = null;
		}
		RecordFile record = activity.listRecords.get(position);
		activity.animView = view.findViewById(R.id.recorder_anim);
		
		if(record != null){
			if(!AudioPlayer.isPlaying()){
				activity.animView.setBackgroundResource(R.drawable.play_anim);
				AnimationDrawable animation = (AnimationDrawable) activity.animView.getBackground();
				animation.start();
				
	            AudioPlayer.play(
	            		record.getFilePath(),
	            		new PlaybackCompletionListener(this));
			}
			else{
				activity.animView.setBackgroundResource(R.drawable.v_anim3);
	            AudioPlayer.stop();
			}
		}

	} // RecordPlayClickListener::onItemClick()

}
