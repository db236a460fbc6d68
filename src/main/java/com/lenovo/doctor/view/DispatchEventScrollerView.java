/*
 * Records where each gesture starts, and on every move compares horizontal and vertical travel
 * from that point. The result decides whether to leave the gesture to children or fall back to
 * ScrollView's normal interception.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** 水平滑动时不拦截触摸事件，交给子View处理 */
public class DispatchEventScrollerView extends ScrollView {

	public DispatchEventScrollerView(Context context) {
		super(context);
	}

	public DispatchEventScrollerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DispatchEventScrollerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Measured in raw pixels and not scaled by screen density.
	 */
	public float touchSlop = 3;
	public float downX = 0;
	public float downY = 0;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			float x = ev.getX();
			// From a down at (100,100), a move to (110,104) travels 10 px across and 4 px down, so
			// it is left to children; a move to (102,120) goes to ScrollView's own check.
			if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(ev.getY() - downY)) {
				return false;
			}
			break;

		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
