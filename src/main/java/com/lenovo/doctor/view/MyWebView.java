/*
 * WebView subclass preset for in-app pages. It enables JavaScript, DOM storage, file access and an
 * 8 MB app cache in the app's cache directory, and overlays a thin horizontal ProgressBar at its
 * top. onScrollChanged keeps the bar pinned to the visible area, and page events go to
 * WebClientImpl and WebChromeClientImpl. Zoom buttons are hidden by swapping in a controller
 * through reflection. Listener and PageListener are only stored here.
 */
package com.lenovo.doctor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Field;

@SuppressLint("SetJavaScriptEnabled")
public class MyWebView extends WebView {

	Listener listener;

	PageListener pageListener;

	Context context;

	ProgressBar progressBar;

	@SuppressLint("NewApi")
	private android.webkit.WebViewClient webViewClient = new WebClientImpl(this);

	private android.webkit.WebChromeClient webChromeClient = new WebChromeClientImpl(this);

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setVerticalScrollBarEnabled(false);
		WebSettings ws = this.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setLoadsImagesAutomatically(true);
		ws.setDomStorageEnabled(true);
		// 1024 * 1024 * 8 = 8,388,608 bytes.
		ws.setAppCacheMaxSize(1024 * 1024 * 8);
		String appCachePath = context.getApplicationContext().getCacheDir().getAbsolutePath();
		ws.setAppCachePath(appCachePath);
		ws.setAppCacheEnabled(true);
		ws.setAllowFileAccess(true);
		ws.setBuiltInZoomControls(true);
		ws.setBlockNetworkImage(false);
		ws.setBlockNetworkLoads(false);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// Full width, 3 pixels high, placed at x=0, y=0 in the WebView's absolute coordinates.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 3, 0, 0));
		addView(progressBar);
		setWebViewClient(webViewClient);
		setWebChromeClient(webChromeClient);
		this.setZoomControlGone(this);
	}

	public void setOpenUrl(String url) {
		// Any exception from loadUrl is swallowed, so callers get no signal if loading cannot
		// start.
		try {
			loadUrl(url);
		} catch (Exception e) {
		}

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Moving the bar to the scroll offset keeps it at the top edge of the viewport: after
		// scrolling down to t=500 the bar sits at y=500, the top of what is visible.
		LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
		lp.x = l;
		lp.y = t;
		progressBar.setLayoutParams(lp);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	// 设置不显示缩放按钮
	public void setZoomControlGone(View view) {
		Field field;
		try {
			// If this private field does not exist on the running platform, NoSuchFieldException
			// is printed and the zoom buttons stay as they are.
			field = WebView.class.getDeclaredField("mZoomButtonsController");
			field.setAccessible(true);
			ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
			mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
			try {
				field.set(view, mZoomButtonsController);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * 网页开始加载和加载完毕的接口
	 */
	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	public interface Listener {
		void onTriggered();
	}

	public interface PageListener {
		void onPageStart();

		void onPageFinish();
	}

}
