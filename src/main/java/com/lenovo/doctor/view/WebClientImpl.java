/*
 * Keeps clicked links inside the same WebView by loading them there and returning true, and relays
 * page start and finish to the owner's pageListener. On finish, the owner's listener fires after
 * pageListener. Either listener may be null and is then skipped.
 */
package com.lenovo.doctor.view;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * MyWebView 的页面加载监听：链接在本控件内打开，开始和完毕时通知页面监听器，
 * 完毕时触发网页等待的监听器
 */
class WebClientImpl extends WebViewClient {

	final MyWebView owner;

	WebClientImpl(MyWebView owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (this.owner.pageListener != null) {
			this.owner.pageListener.onPageStart();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (this.owner.pageListener != null) {
			this.owner.pageListener.onPageFinish();
		}
		if (this.owner.listener != null) {
			this.owner.listener.onTriggered();
		}
	}

}
