/*
 * Web page screen with a top bar and no bottom bar. The address and title come from the launching
 * Intent under WEB_HTTP_URL and WEB_HTTP_TITLE, and the address is handed to the MyWebView.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.MyWebView;

public class LX_WebViewActivity extends BaseActivity{

	private MyWebView webView;
	private String httpURL="";
	private String httpTitle="";
	public static final String WEB_HTTP_URL="WEB_HTTP_URL";
	public static final String WEB_HTTP_TITLE="WEB_HTTP_TITLE";
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_webview_activity);
		
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);

		// getStringExtra returns null for an absent extra, which replaces the empty defaults.
		httpURL=getIntent().getStringExtra(WEB_HTTP_URL);
		httpTitle=getIntent().getStringExtra(WEB_HTTP_TITLE);
		
		mTopBar.setTitle(httpTitle);
		
		webView=(MyWebView)findViewById(R.id.webView);
		// A blank or absent address leaves the view without a page, while the title is still set.
		if(!CommonUtils.isBlank(httpURL))
		webView.setOpenUrl(httpURL);
	}

	@Override
	protected void initEvents() {

	}

}
