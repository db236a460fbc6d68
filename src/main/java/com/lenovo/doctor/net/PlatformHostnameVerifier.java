/*
 * Hostname verifier that passes every check to the verifier HttpsURLConnection had as its default
 * when this instance was created.
 */
package com.lenovo.doctor.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class PlatformHostnameVerifier
  implements HostnameVerifier
{
  // 安装前系统默认的主机名校验
  private final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();

  @Override
  public boolean verify(String hostname, SSLSession session)
  {
    // install builds this object as the argument to setDefaultHostnameVerifier, so it captures the
    // previous default before the new one takes effect.
    return platform.verify(hostname, session);
  }
}
