/*
 * An ImageView the user drags and pinch-zooms by moving its own frame, calling back on a tap.
 * onTouchEvent records the down point and mode. onTouchMove either clamps a drag so the enlarged
 * image keeps covering the screen, or passes the finger-distance ratio to setScale, which grows or
 * shrinks the frame about its centre and sets the isControl flags. Screen size must be set through
 * the setters. When a pinch leaves the image not covering the screen, FrameHolder posts each step
 * back to the first layout frame through mActivity.
 */
package com.lenovo.doctor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.lenovo.doctor.domain.CallBack;

/**
 * 可拖动、双指缩放的图片，单击时回调
 */
public class SpaceImageView extends ImageView {

	/** 模式: 无、拖动、缩放 */
	private static final int MODE_NONE = 0;
	private static final int MODE_DRAG = 1;
	private static final int MODE_ZOOM = 2;
	/** 单击允许的最大移动距离 */
	private static final int CLICK_SLOP = 10;

	private Activity mActivity;
	private CallBack callBack;
	/** 可见屏幕的宽高 */
	private int screen_W, screen_H;
	/** 缩放的宽度极限 */
	private int MAX_W, MIN_W;
	/** 初始位置 */
	private int start_Left = -1, start_Top = -1, start_Right = -1, start_Bottom = -1;
	/** 按下的位置，及按下点相对图片的偏移 */
	private int down_x, down_y, start_x, start_y;
	/** 两触点距离 */
	private float beforeLength;
	private int mode = MODE_NONE;
	private boolean moved;
	/** 水平、垂直方向可拖动（图片超出屏幕） */
	private boolean isControl_H, isControl_V;
	/** 缩小后松手时恢复初始大小 */
	private boolean isScaleAnim;

	public SpaceImageView(Context context) {
		super(context);
	}

	public void setmActivity(Activity mActivity) {
		this.mActivity = mActivity;
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	public void setScreen_W(int screen_W) {
		this.screen_W = screen_W;
	}

	public void setScreen_H(int screen_H) {
		this.screen_H = screen_H;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Zoom limits follow the bitmap's pixel width and expect a non-null bitmap: a 200-wide
		// bitmap may keep growing while the view is at most 600 wide, and shrinking while it is at
		// least 100.
		MAX_W = bm.getWidth() * 3;
		MIN_W = bm.getWidth() / 2;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Only the first layout is recorded, since start_Top is -1 until then; later layout calls
		// from dragging do not move the home frame that FrameHolder returns to.
		if (start_Top == -1) {
			start_Left = left;
			start_Top = top;
			start_Right = right;
			start_Bottom = bottom;
		}
	}

	/**
	 * 改变位置和大小（同包的动画也调用）
	 */
	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		// Overridden so classes in this package can call it; unlike layout, it changes the bounds
		// without running onLayout.
		return super.setFrame(l, t, r, b);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mode = MODE_DRAG;
			moved = false;
			down_x = (int) event.getRawX();
			down_y = (int) event.getRawY();
			start_x = down_x - getLeft();
			start_y = down_y - getTop();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			moved = true;
			if (event.getPointerCount() == 2) {
				mode = MODE_ZOOM;
				beforeLength = getDistance(event);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			onTouchMove(event);
			break;
		case MotionEvent.ACTION_UP:
			// A tap is one finger that stayed within CLICK_SLOP pixels. After a pinch,
			// ACTION_POINTER_UP has already set MODE_NONE, so lifting the last finger fires no
			// callback.
			if (mode == MODE_DRAG && !moved && callBack != null) {
				callBack.complete();
			}
			mode = MODE_NONE;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			mode = MODE_NONE;
			if (isScaleAnim) {
				isScaleAnim = false;
				new Thread(new FrameHolder(this)).start();
			}
			break;
		}
		return true;
	}

	private void onTouchMove(MotionEvent event) {
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		if (Math.abs(x - down_x) > CLICK_SLOP || Math.abs(y - down_y) > CLICK_SLOP) {
			moved = true;
		}
		if (mode == MODE_DRAG && (isControl_H || isControl_V)) {
			int left = getLeft();
			int top = getTop();
			if (isControl_H) {
				// Clamped between screen_W - width and 0, so the image always spans the screen;
				// width 1500 on a 1080 screen keeps left in -420..0.
				left = Math.max(Math.min(x - start_x, 0), screen_W - getWidth());
			}
			if (isControl_V) {
				top = Math.max(Math.min(y - start_y, 0), screen_H - getHeight());
			}
			layout(left, top, left + getWidth(), top + getHeight());
		} else if (mode == MODE_ZOOM) {
			float afterLength = getDistance(event);
			if (Math.abs(afterLength - beforeLength) > 5f) {
				setScale(afterLength / beforeLength);
				beforeLength = afterLength;
			}
		}
	}

	private float getDistance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 以中心缩放，超出屏幕后可拖动
	 */
	private void setScale(float scale) {
		// Each edge moves a quarter of the size change. Going from distance 100 to 120 on a
		// 400-wide view gives 80 / 4 = 20 per side, so the width grows by 40.
		int disX = (int) (getWidth() * Math.abs(1 - scale)) / 4;
		int disY = (int) (getHeight() * Math.abs(1 - scale)) / 4;
		if (scale > 1 && getWidth() <= MAX_W) {
			int left = getLeft() - disX, top = getTop() - disY, right = getRight() + disX, bottom = getBottom() + disY;
			setFrame(left, top, right, bottom);
			isControl_H = left <= 0 && right >= screen_W;
			isControl_V = top <= 0 && bottom >= screen_H;
		} else if (scale < 1 && getWidth() >= MIN_W) {
			int left = getLeft() + disX, top = getTop() + disY, right = getRight() - disX, bottom = getBottom() - disY;
			// 超出屏幕时缩小，仍贴住屏幕边缘
			if (isControl_H) {
				if (left > 0) {
					left = 0;
					right = getRight() - 2 * disX;
				} else if (right < screen_W) {
					right = screen_W;
					left = getLeft() + 2 * disX;
				}
				isControl_H = left <= 0 && right >= screen_W;
			}
			if (isControl_V) {
				if (top > 0) {
					top = 0;
					bottom = getBottom() - 2 * disY;
				} else if (bottom < screen_H) {
					bottom = screen_H;
					top = getTop() + 2 * disY;
				}
				isControl_V = top <= 0 && bottom >= screen_H;
			}
			isScaleAnim = !isControl_H && !isControl_V;
			setFrame(left, top, right, bottom);
		}
	}

	/**
	 * 持有动画中的图片边框，逐步恢复到初始位置
	 */
	static class FrameHolder implements Runnable {

		private static final int STEP = 8;

		final SpaceImageView owner;
		private int left, top, right, bottom;
		private final int stepH, stepV;

		FrameHolder(SpaceImageView owner) {
			this.owner = owner;
			left = owner.getLeft();
			top = owner.getTop();
			right = owner.getRight();
			bottom = owner.getBottom();
			stepH = STEP;
			// The vertical step follows the aspect ratio so both axes finish together. A 400x600
			// frame steps 8 across and 12 down, and the step is never below 1.
			stepV = Math.max(1, STEP * owner.getHeight() / owner.getWidth());
		}

		@Override
		public void run() {
			while (left != owner.start_Left || top != owner.start_Top || right != owner.start_Right || bottom != owner.start_Bottom) {
				left = approach(left, owner.start_Left, stepH);
				top = approach(top, owner.start_Top, stepV);
				right = approach(right, owner.start_Right, stepH);
				bottom = approach(bottom, owner.start_Bottom, stepV);
				owner.mActivity.runOnUiThread(new FrameUpdateRunnable(this, new Integer[] { left, top, right, bottom }));
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		private static int approach(int value, int target, int step) {
			// Moves value at most step toward target without overshooting: approach(20, 0, 8)
			// gives 12, then 4, then 0, which lets the loop in run end.
			return value > target ? Math.max(value - step, target) : Math.min(value + step, target);
		}
	}
}
