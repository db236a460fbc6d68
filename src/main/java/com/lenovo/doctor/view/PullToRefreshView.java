/*
 * Vertical layout that wraps a content view with a header tip above and a footer tip below.
 * onInterceptTouchEvent claims a vertical drag once the content cannot scroll further in that
 * direction, and onTouchEvent then tracks the drag distance and updates the tip text and padding.
 * Releasing past about 60dp calls the matching listener. The tip then stays visible until
 * onHeaderRefreshComplete or onFooterRefreshComplete hides it.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的布局，内容（列表）放在其中
 */
public class PullToRefreshView extends LinearLayout {

	/** 拉动状态: 无、下拉、上拉 */
	private static final int PULL_NONE = 0;
	private static final int PULL_DOWN = 1;
	private static final int PULL_UP = 2;

	private TextView headerView;
	private TextView footerView;
	/**
	 * 60dp converted to pixels: 120 px at density 2.
	 */
	private int refreshDistance;
	private int touchSlop;
	/**
	 * Raw Y of the ACTION_DOWN. deltaY is measured from it for the whole gesture, not from the
	 * previous move.
	 */
	private int lastY;
	private int pullDistance;
	private int pullState = PULL_NONE;
	private OnHeaderRefreshListener headerRefreshListener;
	private OnFooterRefreshListener footerRefreshListener;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		refreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerView = createTipView(context);
		// Index 0 puts the header before any children inflated from XML.
		addView(headerView, 0);
		footerView = createTipView(context);
	}

	private TextView createTipView(Context context) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setVisibility(View.GONE);
		return view;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Added after inflation so the footer comes after the XML children.
		addView(footerView);
	}

	/**
	 * 设置下拉刷新监听器
	 *
	 * @param refreshNow 是否立即刷新一次
	 */
	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener, boolean refreshNow) {
		headerRefreshListener = listener;
		if (refreshNow) {
			// Calls the listener at once, with the refreshing tip shown.
			headerRefreshing();
		}
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerRefreshListener = listener;
	}

	/** 内容视图：头尾提示之外的第一个子视图 */
	private View getContentView() {
		// Returns the first child that is neither tip, or null when there is none.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headerView && child != footerView) {
				return child;
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - lastY;
			View content = getContentView();
			// canScrollVertically(-1) is false when the content is at its top, so a downward drag
			// there becomes a pull. With no content, any drag beyond touchSlop counts.
			if (deltaY > touchSlop && (content == null || !content.canScrollVertically(-1))) {
				pullState = PULL_DOWN;
			} else if (deltaY < -touchSlop && (content == null || !content.canScrollVertically(1))) {
				pullState = PULL_UP;
			}
			// Returning true hands the rest of the gesture to onTouchEvent. pullState stays set
			// until ACTION_UP or ACTION_CANCEL there.
			return pullState != PULL_NONE;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - lastY;
			// When a gesture reaches here without being intercepted, its direction is chosen here
			// from the first movement beyond touchSlop.
			if (pullState == PULL_NONE && Math.abs(deltaY) > touchSlop) {
				pullState = deltaY > 0 ? PULL_DOWN : PULL_UP;
			}
			if (pullState == PULL_DOWN) {
				// Clamped at 0, so dragging back past the start point shows no pull instead of a
				// negative one.
				pullDistance = Math.max(deltaY, 0);
				showTip(headerView, pullDistance >= refreshDistance ? "松开后刷新" : "下拉刷新");
			} else if (pullState == PULL_UP) {
				pullDistance = Math.max(-deltaY, 0);
				showTip(footerView, pullDistance >= refreshDistance ? "松开后加载" : "上拉加载更多");
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Only ACTION_UP can trigger a refresh. At density 2, a 130 px downward drag gives 130
			// >= 120 and calls headerRefreshing, while a 100 px drag hides the header.
			boolean release = e.getAction() == MotionEvent.ACTION_UP && pullDistance >= refreshDistance;
			if (pullState == PULL_DOWN && release) {
				headerRefreshing();
			} else if (pullState == PULL_UP && release) {
				footerRefreshing();
			} else if (pullState == PULL_DOWN) {
				headerView.setVisibility(View.GONE);
			} else if (pullState == PULL_UP) {
				footerView.setVisibility(View.GONE);
			}
			// Reset so the next gesture starts with no direction and no distance.
			pullState = PULL_NONE;
			pullDistance = 0;
			break;
		}
		return true;
	}

	private void showTip(TextView view, String text) {
		view.setText(text);
		// Half the distance on top and half on bottom, so the tip grows by the full pull: a 100 px
		// pull adds 50 px on each side.
		view.setPadding(0, pullDistance / 2, 0, pullDistance / 2);
		view.setVisibility(View.VISIBLE);
	}

	private void headerRefreshing() {
		// Zeroed first so the refreshing tip is drawn with no extra padding.
		pullDistance = 0;
		showTip(headerView, "正在刷新...");
		if (headerRefreshListener != null) {
			headerRefreshListener.onHeaderRefresh(this);
		}
	}

	private void footerRefreshing() {
		pullDistance = 0;
		showTip(footerView, "加载中...");
		if (footerRefreshListener != null) {
			footerRefreshListener.onFooterRefresh(this);
		}
	}

	/**
	 * 刷新完成，收起头部
	 */
	public void onHeaderRefreshComplete() {
		// Must be called when loading ends, because a triggered refresh leaves the header visible.
		headerView.setVisibility(View.GONE);
	}

	/**
	 * 加载完成，收起底部
	 */
	public void onFooterRefreshComplete() {
		footerView.setVisibility(View.GONE);
	}

	/**
	 * 下拉刷新监听器
	 */
	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	/**
	 * 上拉加载更多监听器
	 */
	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}
}
