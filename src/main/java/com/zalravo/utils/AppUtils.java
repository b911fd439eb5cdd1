package com.zalravo.utils;

import android.text.TextUtils;

public class AppUtils {

    /**
     * 是否设置了网络代理
     */
    public static boolean isProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both values must be non-empty, and a port of "-1" counts as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }
}
