// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.util;

public class CommonUtil {
    public CommonUtil() {
    }
    public static java.lang.Object dumpDir(java.io.File p0) {
        return null;
    }
    public static boolean isForeground() {
        return false;
    }
    public static java.lang.String stringify(com.uc.webview.base.UCKnownException p0) {
        return null;
    }
    public static java.lang.String stringify(java.lang.Throwable p0) {
        return null;
    }
}
