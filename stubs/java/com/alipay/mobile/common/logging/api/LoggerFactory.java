// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.logging.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.logging.api;

public class LoggerFactory {
    public LoggerFactory() {
    }
    public android.content.Context getApplicationContext() {
        return null;
    }
    /**
     * Returns null here, unlike mPaaS; chained calls throw.
     */
    public static com.alipay.mobile.common.logging.api.LoggerFactory getLogContext() {
        return null;
    }
}
