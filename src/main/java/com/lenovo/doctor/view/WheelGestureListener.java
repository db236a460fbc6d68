/*
 * Turns touch gestures into wheel motion. A drag scrolls the wheel directly, a fling hands over to
 * the wheel's Scroller and message loop, and a touch-down stops a scroll that is running.
 */
package com.lenovo.doctor.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Wheel 手势监听器
 */
class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final WheelView wheelView;
	
	WheelGestureListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		// Only a scroll already in progress is stopped, with its pending messages cleared and the
		// event consumed; otherwise false is returned.
		if (this.wheelView.scrollingPerformed) {
			this.wheelView.scroller.forceFinished(true);
			this.wheelView.clearMessages();
			return true;
		}
		return false;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		this.wheelView.startScrolling();
		this.wheelView.scrollByOffset((int) -distanceY);
		return true;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Absolute wheel position from which the fling starts: item 3 with height 40 and offset 5
		// gives 125.
		this.wheelView.lastScrollY = this.wheelView.currentItem * this.wheelView.getItemHeight() + this.wheelView.scrollingOffset;
		// Cyclic wheels fling without practical bounds; other wheels stop between 0 and itemCount
		// * itemHeight.
		int maxY = this.wheelView.cyclic ? Integer.MAX_VALUE : this.wheelView.adapter.getItemCount() * this.wheelView.getItemHeight();
		int minY = this.wheelView.cyclic ? -maxY : 0;
		this.wheelView.scroller.fling(0, this.wheelView.lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
		this.wheelView.setNextMessage(WheelView.MESSAGE_SCROLL);
		return true;
	}
	
}
