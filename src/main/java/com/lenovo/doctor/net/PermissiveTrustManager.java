package com.lenovo.doctor.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class PermissiveTrustManager implements X509TrustManager {
	final HttpClientFactory.LenientSslSocketFactory factory;

	PermissiveTrustManager(
			HttpClientFactory.LenientSslSocketFactory lenientSslSocketFactory) {
		factory = lenientSslSocketFactory;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		TrustAllManager.platform().checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		TrustAllManager.platform().checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
