/*
 * Builds the DefaultHttpClient used for HTTPS posts: a thread-safe connection manager with plain
 * sockets on port 80 and TLS sockets on port 443, HTTP/1.1, UTF-8 and 10 s timeouts. TLS sockets
 * come from PlatformSslSocketFactory, whose SSLContext uses HttpClientTrustManager, and that
 * manager defers certificate checks to the platform trust manager. If any step throws, a default
 * client is returned instead.
 */
package com.lenovo.doctor.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * HTTPS客户端：按系统信任的证书和主机名校验服务器
 */
public class HttpClientFactory {
	/**
	 * 只在必要时使用
	 */
	public static DefaultHttpClient createClient() {
		try {
			// load(null, null) creates an empty store, which satisfies the superclass constructor;
			// certificate decisions come from the SSLContext set up in the subclass.
			KeyStore trustStore = KeyStore.getInstance(KeyStore
					.getDefaultType());
			trustStore.load(null, null);
			PlatformSslSocketFactory factory = new PlatformSslSocketFactory(
					trustStore);
			// Browser-compatible matching lets a wildcard in the certificate name cover any depth
			// of subdomain.
			factory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			// HttpAsyncTask later raises both timeouts to 30000 ms on the returned client.
			HttpConnectionParams.setConnectionTimeout(params, 10000);
			HttpConnectionParams.setSoTimeout(params, 10000);

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", factory, 443));

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(
					params, registry);
			return new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
		}
		return new DefaultHttpClient();
	}

	/**
	 * SSL信任工厂
	 */
	static class PlatformSslSocketFactory extends SSLSocketFactory {
		/**
		 * One context per factory instance, initialised in the constructor with a single trust
		 * manager.
		 */
		SSLContext sslContext = SSLContext.getInstance("TLS");

		public PlatformSslSocketFactory(KeyStore truststore)
				throws NoSuchAlgorithmException, KeyManagementException,
				KeyStoreException, UnrecoverableKeyException {
			super(truststore);

			// The trust manager receives this factory, but its checks only delegate to the
			// platform manager.
			TrustManager tm = new HttpClientTrustManager(this);
			sslContext.init(null, new TrustManager[] { tm }, null);
		}

		@Override
		public Socket createSocket(Socket socket, String host, int port,
				boolean autoClose) throws IOException {
			// Layered sockets and new sockets both come from this context, so its trust manager
			// decides on every server chain.
			return sslContext.getSocketFactory().createSocket(socket, host,
					port, autoClose);
		}

		@Override
		public Socket createSocket() throws IOException {
			return sslContext.getSocketFactory().createSocket();
		}
	}// end class PlatformSslSocketFactory extends SSLSocketFactory

}
