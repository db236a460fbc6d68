/*
 * Drives fling animation one step per message. Each step advances the Scroller, scrolls the wheel
 * by the change since the last step and posts itself again until the Scroller finishes.
 */
package com.lenovo.doctor.view;

import android.os.Handler;
import android.os.Message;

/**
 * Wheel 事件处理的方法的Handler
 */
class WheelScrollHandler extends Handler {
	
	final WheelView wheelView;
	
	WheelScrollHandler(WheelView wheelView) {
		this.wheelView = wheelView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		this.wheelView.scroller.computeScrollOffset();
		int currY = this.wheelView.scroller.getCurrY();
		// lastScrollY 125 and currY 140 give a delta of -15.
		int delta = this.wheelView.lastScrollY - currY;
		this.wheelView.lastScrollY = currY;
		
		if (delta != 0) {
			this.wheelView.scrollByOffset(delta);
		}
		
		// Within a pixel of the end, the position snaps to the final value and the Scroller is
		// stopped.
		if (Math.abs(currY - this.wheelView.scroller.getFinalY()) < 1) {
			currY = this.wheelView.scroller.getFinalY();
			this.wheelView.scroller.forceFinished(true);
		}
		
		if (!this.wheelView.scroller.isFinished()) {
			this.wheelView.animationHandler.sendEmptyMessage(msg.what);
		} else if (msg.what == WheelView.MESSAGE_SCROLL) {
			this.wheelView.justify();
		} else {
			this.wheelView.finishScrolling();
		}
	}
	
}
