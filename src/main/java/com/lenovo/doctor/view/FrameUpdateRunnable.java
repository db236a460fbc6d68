/*
 * Applies one stored set of frame values to the image view, passing elements 0 to 3 in order to
 * setFrame; the array needs at least four entries.
 */
package com.lenovo.doctor.view;

/**
 * 更新帧
 * 
 */
class FrameUpdateRunnable implements Runnable {
	
	final Integer[ ] frameValues;
	final SpaceImageView.FrameHolder frameHolder;
	
	FrameUpdateRunnable(SpaceImageView.FrameHolder frameHolder, Integer[ ] values) {
		this.frameHolder = frameHolder;
		this.frameValues = values;
	}
	
	@Override
	public void run() {
		this.frameHolder.owner.setFrame(this.frameValues[0], this.frameValues[1], this.frameValues[2], this.frameValues[3]);
	}
	
}
