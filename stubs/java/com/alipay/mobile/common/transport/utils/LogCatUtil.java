// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.utils;

public class LogCatUtil {
    public LogCatUtil() {
    }
    public static java.lang.Object debug(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object debug(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object error(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object info(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object warn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object warn(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
}
