package com.lenovo.doctor.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class AllowAllHostnameVerifier
  implements HostnameVerifier
{
  @Override
  public boolean verify(String paramString, SSLSession paramSSLSession)
  {
    return true;
  }
}
