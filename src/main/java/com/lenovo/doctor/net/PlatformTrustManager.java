/*
 * Sends certificate checks to a lazily built SystemTrustManager and, through install, makes itself
 * and PlatformHostnameVerifier the process-wide defaults for HttpsURLConnection.
 * HttpClientTrustManager also calls platform(), so both HTTP stacks share one trust decision. The
 * first check builds the system manager from BaseApp.getInstance(), so the app instance must exist
 * by then.
 */
package com.lenovo.doctor.net;

import com.lenovo.doctor.SystemTrustManager;
import com.lenovo.doctor.base.BaseApp;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class PlatformTrustManager implements X509TrustManager {

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platform().checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platform().checkServerTrusted(chain, authType);
	}

	/**
	 * 系统默认的信任管理器（系统信任的证书），第一次校验时取得，之后沿用
	 */
	static X509TrustManager platform() {
		// Initialisation is not synchronised: concurrent first calls may each build a manager, and
		// the last assignment is kept.
		if (platform == null) {
			platform = new SystemTrustManager(BaseApp.getInstance());
		}
		return platform;
	}

	private static X509TrustManager platform;

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Returns an empty array rather than null, so callers can iterate it.
		return ACCEPTED_ISSUERS;
	}

	private static final X509Certificate[] ACCEPTED_ISSUERS = new X509Certificate[] {};

	/**
	 * 安装信任管理器，替代默认的
	 */
	public static void install() {
		HttpsURLConnection
				.setDefaultHostnameVerifier(new PlatformHostnameVerifier());
		// The trust managers are created once; each later call reuses them in a new SSLContext.
		if (trustManagers == null) {
			trustManagers = new TrustManager[] { new PlatformTrustManager() };
		}

		SSLContext context = null;
		try {
			context = SSLContext.getInstance("TLS");
			context.init(null, trustManagers, new SecureRandom());

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		// Applies to every HttpsURLConnection opened afterwards, including the GET path in
		// HttpAsyncTask.
		HttpsURLConnection.setDefaultSSLSocketFactory(context
				.getSocketFactory());
	}

	private static TrustManager[] trustManagers;
}
