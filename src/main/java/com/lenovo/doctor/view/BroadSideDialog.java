/*
 * Builds a panel dialog pinned to the right edge that fills the screen height and wraps its width,
 * using side_style as both theme and window animation. Each of its four buttons gets a click
 * listener that receives this dialog.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;

/**
 * 从右侧弹出的侧边栏dialog
 */
public class BroadSideDialog extends Dialog {
	Button btnLogin, btnExit, btnAdvice, btnAbout;
	BroadSideDialog currentDialog = this;

	public BroadSideDialog() {
		// The dialog is always attached to BaseActivity.currentActivity, so that static must hold
		// a live activity whenever one is constructed.
		super(BaseActivity.currentActivity, R.style.side_style);
		// The title feature is removed before setContentView, because Android requires window
		// features to be requested before content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lx_broadside_view);
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.side_style);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 令window的背景透明
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		// RIGHT gravity combined with MATCH_PARENT height makes the window a full-height strip on
		// the right side.
		wl.gravity = Gravity.RIGHT;
		window.setAttributes(wl);
		// Both the back key and a touch outside the panel cancel it.
		currentDialog.setCancelable(true);
		currentDialog.setCanceledOnTouchOutside(true);

		btnLogin = (Button) this.findViewById(R.id.btnLogin);
		btnExit = (Button) this.findViewById(R.id.btnExit);
		btnAdvice = (Button) this.findViewById(R.id.btnAdvice);
		btnAbout = (Button) this.findViewById(R.id.btnAbout);

		btnLogin.setOnClickListener(new BroadSideWebClickListener(BroadSideDialog.this));
		btnExit.setOnClickListener(new LogoutClickListener(BroadSideDialog.this));
		btnAdvice.setOnClickListener(new BroadSideAdviceListener(BroadSideDialog.this));
		btnAbout.setOnClickListener(new BroadSideAboutListener(BroadSideDialog.this));
	}
}
