/*
 * Dismiss handler that sets the text of its CusTextView back to opaque black when the copy popup
 * closes.
 */
package com.lenovo.doctor.view;

import android.widget.PopupWindow;

/**
 * 复制弹窗关闭监听器：恢复文字颜色
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

	final CusTextView view;

	PopupDismissListener(CusTextView view) {
		this.view = view;
	}

	@Override
	public void onDismiss() {
		// 0xFF000000 is fully opaque black.
		this.view.setTextColor(0xFF000000);
	}

}
