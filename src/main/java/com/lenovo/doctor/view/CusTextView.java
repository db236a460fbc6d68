/*
 * A TextView that, on long press, turns its text red and shows a small popup with a copy button
 * placed over the text. The popup is created on first use and reused afterwards; the copy and
 * dismiss listeners both receive this view.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.doctor.R;

public class CusTextView extends TextView {
	Context context;
	private PopupWindow popupWindow;

	public CusTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOnLongClickListener(new CusTextLongClickListener(CusTextView.this));
	}

	final void showPopup() {
		setTextColor(0xFFFF0000);
		getPopupWindowsInstance();
		// Offsets are measured from the view's bottom-left corner: at density 2 on an 80 px tall
		// view, xOffset is -20 and yOffset is -80 - 100 = -180, lifting the popup above the text.
		int xOffset = -dpToPx(context, 10);
		int yOffset = -getHeight() - dpToPx(context, 50);
		popupWindow.showAsDropDown(this, xOffset, yOffset);
	}

	final void hidePopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	/**
	 * A popup that already exists is dismissed before it is shown again, so showAsDropDown never
	 * runs on one that is still showing; the first call creates it instead.
	 */
	private void getPopupWindowsInstance() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		} else {
			createPopupWindow();
		}
	}

	private void createPopupWindow() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.popup_window, null);
		Button btnCopy = (Button) layout.findViewById(R.id.btnCopy);
		btnCopy.setOnClickListener(new CusTextCopyListener(CusTextView.this));

		popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
				CusTextView.dpToPx(context, 40));
		// A background drawable, here a fully transparent oval, lets outside touches dismiss the
		// popup together with setOutsideTouchable.
		popupWindow.setBackgroundDrawable(getDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setOnDismissListener(new PopupDismissListener(CusTextView.this));
	}

	private Drawable getDrawable() {
		ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
		bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
		return bgdrawable;
	}
	
	/**
	 * Rounds to the nearest pixel: at density 1.5, 10 dp gives 15.5 before the cast, which becomes
	 * 15 px, and 40 dp gives 60 px.
	 */
	public static int dpToPx(Context context, float dp) {
	    float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
	}
}
