/*
 * Trust manager for PlatformSslSocketFactory's SSLContext that passes client and server chain
 * checks to PlatformTrustManager.platform(), so HttpClient connections use the same trust decision
 * as HttpsURLConnection.
 */
package com.lenovo.doctor.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class HttpClientTrustManager implements X509TrustManager {
	/**
	 * Stored but not used by any check.
	 */
	final HttpClientFactory.PlatformSslSocketFactory socketFactory;

	HttpClientTrustManager(
			HttpClientFactory.PlatformSslSocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		PlatformTrustManager.platform().checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// Throws CertificateException when the platform rejects the chain, which fails the TLS
		// handshake.
		PlatformTrustManager.platform().checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
