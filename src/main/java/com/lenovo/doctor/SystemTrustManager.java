/*
 * Hands X.509 certificate checks for client and server chains to the platform's default trust
 * manager, which the constructor looks up once. If that lookup finds nothing, every check throws a
 * CertificateException and no chain is accepted.
 */
package com.lenovo.doctor;

import com.lenovo.doctor.base.BaseApp;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SystemTrustManager implements X509TrustManager
{

    final BaseApp app;

    // trust manager backed by the platform's CA store
    private final X509TrustManager defaultTrustManager;

    public SystemTrustManager(BaseApp app)
    {
        this.app = app;
        this.defaultTrustManager = findDefaultTrustManager();
    }

    /**
     * Returns the first X509TrustManager the factory offers. Returns null if the factory offers
     * none or its setup throws a GeneralSecurityException.
     */
    private static X509TrustManager findDefaultTrustManager()
    {
        try
        {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Under JSSE, a null KeyStore makes the factory use the platform's default CA
            // certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers())
            {
                if (trustManager instanceof X509TrustManager)
                    return (X509TrustManager) trustManager;
            }
        }
        catch (GeneralSecurityException e)
        { }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException
	{
        // A null delegate means the lookup failed, so the check fails here rather than passing
        // without any verification.
        if (defaultTrustManager == null)
            throw new CertificateException("No default trust manager");
        defaultTrustManager.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException
	{
        // Same rule as for client chains: with no delegate, every server chain is rejected.
        if (defaultTrustManager == null)
            throw new CertificateException("No default trust manager");
        defaultTrustManager.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        // Reports an empty issuer list, whatever the delegate would list.
        return new X509Certificate[0];
    }

}
