/*
 * Copy action of the long-press popup: restores black text, hides the popup, puts the view's whole
 * text on the clipboard and confirms with a toast.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 复制监听器
 */
class CusTextCopyListener implements View.OnClickListener {

	final CusTextView view;

	CusTextCopyListener(CusTextView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {

		// 0xFF000000 is opaque black in ARGB.
		this.view.setTextColor(0xFF000000);
		this.view.hidePopup();

		// 复制到剪贴板
		ClipboardManager cmb = (ClipboardManager) this.view.context.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(this.view.getText());

		// 提示
		CommonUtils.showToast("复制成功!", false);

	}

}
