package com.lenovo.doctor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class SystemHostnameVerifier implements HostnameVerifier
{

    final App app;

    // captured at construction so that installing this verifier as the default does not recurse
    private final HostnameVerifier defaultVerifier;

    SystemHostnameVerifier(App app)
    {
        this.app = app;
        this.defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public boolean verify(String s, SSLSession sslSession)
    {
        return defaultVerifier != null && defaultVerifier.verify(s, sslSession);
    }

}
