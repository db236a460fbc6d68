/*
 * Drives MyWebView's progressBar from load progress: the bar is shown and set for values below
 * 100, and set to GONE at 100 so it takes no space; the default handling still runs.
 */
package com.lenovo.doctor.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * MyWebView 的加载进度：更新顶部进度条，加载完毕时隐藏
 */
class WebChromeClientImpl extends WebChromeClient {

	final MyWebView owner;

	WebChromeClientImpl(MyWebView owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			this.owner.progressBar.setVisibility(View.GONE);
		} else {
			this.owner.progressBar.setVisibility(View.VISIBLE);
			this.owner.progressBar.setProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}

}
