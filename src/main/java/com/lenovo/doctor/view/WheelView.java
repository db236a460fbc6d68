/*
 * A vertical picker that draws the current item and visibleItems / 2 + 1 neighbours on each side
 * of its centre, shifted by scrollingOffset while the wheel moves. Touches go to a GestureDetector
 * with a WheelGestureListener, and scroll steps arrive as WheelScrollHandler messages.
 * scrollByOffset turns whole row heights of offset into a new current item through setCurrentItem,
 * which notifies every change listener. When a touch ends unhandled, justify snaps the leftover
 * offset by another scroll, and finishScrolling clears it.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件
 */
public class WheelView extends View {

	/** 滚动时长 */
	private static final int SCROLLING_DURATION = 400;
	/** 最小滚动距离 */
	private static final int MIN_DELTA_FOR_SCROLLING = 1;
	/** 项目额外高度 */
	private static final int ADDITIONAL_ITEM_HEIGHT = 15;
	/** 左右边距 */
	private static final int PADDING = 10;
	/** 文字大小 */
	private static int TEXT_SIZE = 24;

	/** 消息: 滚动 */
	static final int MESSAGE_SCROLL = 0;
	/** 消息: 对齐 */
	private static final int MESSAGE_JUSTIFY = 1;

	WheelAdapter adapter;
	int currentItem = 0;
	private int visibleItems = 5;
	boolean cyclic = false;

	private Paint itemsPaint;
	private Paint valuePaint;
	private Paint linePaint;

	boolean scrollingPerformed;
	int scrollingOffset;
	int lastScrollY;
	Scroller scroller;
	private GestureDetector gestureDetector;
	WheelScrollHandler animationHandler = new WheelScrollHandler(this);

	private List<WheelChangeListener> changingListeners = new ArrayList<WheelChangeListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		itemsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemsPaint.setTextSize(TEXT_SIZE);
		itemsPaint.setColor(0xFF888888);
		itemsPaint.setTextAlign(Paint.Align.CENTER);
		valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
		valuePaint.setTextSize(TEXT_SIZE);
		valuePaint.setColor(0xFF000000);
		valuePaint.setTextAlign(Paint.Align.CENTER);
		linePaint = new Paint();
		linePaint.setColor(0xFF3399FF);
	}

	/**
	 * 设置所有滚轮的文字大小，在创建滚轮前调用
	 */
	public static void setTEXT_SIZE(int size) {
		// Static, so it affects every wheel: paints already built keep their old size, while
		// getItemHeight reads the new value at once.
		TEXT_SIZE = size;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	/**
	 * 设置可见项目个数
	 */
	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	/**
	 * 设置是否循环滚动
	 */
	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void addChangingListener(WheelChangeListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 设置当前项目，循环时超出范围的下标按项目个数取模
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemCount() == 0) {
			return;
		}
		int count = adapter.getItemCount();
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// Wraps any int, negatives too, into 0..count-1: with 5 items, -1 gives (-1 + 5) % 5 =
			// 4 and 7 gives 2.
			index = (index % count + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			scrollingOffset = 0;
			for (WheelChangeListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	/**
	 * 当前项目的文字
	 */
	public String getCurrentItemText() {
		return adapter.getItemText(currentItem);
	}

	/**
	 * 指定位置项目的文字，不循环且超出范围时返回null
	 */
	private String getItemText(int index) {
		int count = adapter.getItemCount();
		if (count == 0 || (!cyclic && (index < 0 || index >= count))) {
			return null;
		}
		return adapter.getItemText((index % count + count) % count);
	}

	int getItemHeight() {
		return TEXT_SIZE + ADDITIONAL_ITEM_HEIGHT;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Unless the width is exact, the view is as wide as the widest item in valuePaint plus
		// PADDING on each side, capped by an AT_MOST limit. Height works the same way with
		// visibleItems rows, e.g. 5 × 39 = 195.
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			float max = 0;
			for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
				max = Math.max(max, valuePaint.measureText(adapter.getItemText(i)));
			}
			int desired = (int) max + 2 * PADDING;
			width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(desired, width) : desired;
		}
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			int desired = getItemHeight() * visibleItems;
			height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(desired, height) : desired;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		int center = getHeight() / 2;
		if (adapter != null) {
			// One row past the visible half on each side, so items sliding in during a scroll are
			// already drawn; with 5 visible rows, i runs from -3 to 3.
			int addItems = visibleItems / 2 + 1;
			for (int i = -addItems; i <= addItems; i++) {
				String text = getItemText(currentItem + i);
				if (text != null) {
					Paint paint = i == 0 ? valuePaint : itemsPaint;
					// Centres the glyphs on their row: ascent is negative, so subtracting (descent
					// + ascent) / 2 moves the baseline down by half the text height.
					float y = center + i * itemHeight + scrollingOffset - (paint.descent() + paint.ascent()) / 2;
					canvas.drawText(text, getWidth() / 2f, y, paint);
				}
			}
		}
		// 选中区域的上下边线
		canvas.drawRect(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2 + 2, linePaint);
		canvas.drawRect(0, center + itemHeight / 2 - 2, getWidth(), center + itemHeight / 2, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		// justify runs only when the detector did not handle the up event; an up the detector
		// consumes does not snap here.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		return true;
	}

	/**
	 * 滚动指定距离，越过整项时改变当前项目
	 */
	void scrollByOffset(int delta) {
		scrollingOffset += delta;
		int itemHeight = getItemHeight();
		// Counts whole rows crossed, truncated toward zero, and a positive offset moves to earlier
		// items. With rows of 39, an offset of 85 gives count 2, so item 5 becomes 3 and 85 - 78 =
		// 7 pixels are left.
		int count = scrollingOffset / itemHeight;
		int pos = currentItem - count;
		int itemCount = adapter.getItemCount();
		if (cyclic && itemCount > 0) {
			pos = (pos % itemCount + itemCount) % itemCount;
		} else if (scrollingPerformed) {
			if (pos < 0) {
				count = currentItem;
				pos = 0;
			} else if (pos >= itemCount) {
				count = currentItem - itemCount + 1;
				pos = itemCount - 1;
			}
		} else {
			pos = Math.min(Math.max(pos, 0), itemCount - 1);
		}
		int offset = scrollingOffset;
		if (pos != currentItem) {
			setCurrentItem(pos);
		} else {
			invalidate();
		}
		scrollingOffset = offset - count * itemHeight;
		if (scrollingOffset > getHeight() && getHeight() > 0) {
			scrollingOffset = scrollingOffset % getHeight() + getHeight();
		}
	}

	void setNextMessage(int message) {
		clearMessages();
		animationHandler.sendEmptyMessage(message);
	}

	void clearMessages() {
		animationHandler.removeMessages(MESSAGE_SCROLL);
		animationHandler.removeMessages(MESSAGE_JUSTIFY);
	}

	/**
	 * 滚动停止后对齐到最近的项目
	 */
	void justify() {
		if (adapter == null) {
			return;
		}
		lastScrollY = 0;
		int offset = scrollingOffset;
		int itemHeight = getItemHeight();
		// Snapping to a neighbour needs one in that direction: a positive offset needs an earlier
		// item, and any other offset needs a later one, unless the wheel is cyclic.
		boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemCount() - 1;
		// Past half a row, the snap goes to the neighbouring row instead, by adding one row plus
		// MIN_DELTA_FOR_SCROLLING against the sign: with rows of 39, -25 becomes 15 and 30 becomes
		// -10.
		if ((cyclic || canMove) && Math.abs(offset) > itemHeight / 2f) {
			if (offset < 0) {
				offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
			} else {
				offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
			}
		}
		// A remainder of one pixel or less ends at once: finishScrolling zeroes the offset without
		// animating.
		if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
			scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
			setNextMessage(MESSAGE_JUSTIFY);
		} else {
			finishScrolling();
		}
	}

	void startScrolling() {
		scrollingPerformed = true;
	}

	void finishScrolling() {
		scrollingPerformed = false;
		scrollingOffset = 0;
		invalidate();
	}

	/**
	 * 当前项目改变监听器
	 */
	public interface WheelChangeListener {
		void onChanged(WheelView wheel, int oldValue, int newValue);
	}
}
