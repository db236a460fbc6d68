/*
 * Application entry that runs once per process before any activity. It publishes itself through
 * the static AppContext and getInstance, sets the process-wide HTTPS defaults, and then starts
 * HttpService. It also holds the list of open activities that BaseActivity adds to and removes
 * from, so that exit() can finish all of them.
 */
package com.lenovo.doctor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lenovo.doctor.SystemHostnameVerifier;
import com.lenovo.doctor.SystemTrustManager;
import com.lenovo.doctor.net.HttpService;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * 应用入口：保存全局Context，安装https证书与主机名校验，启动后台HttpService
 */
public class BaseApp extends Application {

	/**
	 * 全局Context
	 */
	public static Context AppContext;

	private static BaseApp instance;

	/**
	 * 打开的界面
	 */
	private List<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		AppContext = this;
		instance = this;
		// This runs before the service starts, so any HttpsURLConnection opened after startup uses
		// these defaults.
		installSsl();
		startService(new Intent(this, HttpService.class));
	}

	public static BaseApp getInstance() {
		return instance;
	}

	/**
	 * https连接使用系统证书校验和系统主机名校验
	 */
	private void installSsl() {
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { new SystemTrustManager(this) }, null);
			HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		HttpsURLConnection.setDefaultHostnameVerifier(new SystemHostnameVerifier(this));
	}

	/**
	 * 记录打开的界面
	 */
	void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 移除关闭的界面
	 */
	void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 退出应用：关闭所有打开的界面
	 */
	public void exit() {
		// The loop runs over a copy so it is not disturbed if removeActivity changes the list
		// while activities finish.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}
