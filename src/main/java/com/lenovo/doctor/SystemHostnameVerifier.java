package com.lenovo.doctor;

import com.lenovo.doctor.base.BaseApp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check that defers to the platform default verifier captured at construction.
 */
public class SystemHostnameVerifier implements HostnameVerifier
{

    final BaseApp app;

    // captured at construction so that installing this verifier as the default does not recurse
    private final HostnameVerifier defaultVerifier;

    public SystemHostnameVerifier(BaseApp app)
    {
        this.app = app;
        this.defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public boolean verify(String s, SSLSession sslSession)
    {
        // Every host is rejected when no default verifier existed at construction; otherwise the
        // default decides.
        return defaultVerifier != null && defaultVerifier.verify(s, sslSession);
    }

}
