/*
 * A long press shows the copy popup; returning false leaves the long click unconsumed.
 */
package com.lenovo.doctor.view;

import android.view.View;

/**
 * 长按监听器
 */
class CusTextLongClickListener implements View.OnLongClickListener {
	
	final CusTextView view;
	
	CusTextLongClickListener(CusTextView view) {
		this.view = view;
	}
	
	@Override
	public boolean onLongClick(View v) {
		this.view.showPopup();
		return false;
	}
	
}
