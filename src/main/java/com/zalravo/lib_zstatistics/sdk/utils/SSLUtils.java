package com.zalravo.lib_zstatistics.sdk.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * 使用系统默认的证书校验
 */
public final class SSLUtils {

    private SSLUtils() {
    }

    /**
     * These are the process-wide defaults, so any change made to them elsewhere applies here too.
     */
    public static SSLSocketFactory getSystemDefaultSSLSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public static HostnameVerifier getDefaultHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
