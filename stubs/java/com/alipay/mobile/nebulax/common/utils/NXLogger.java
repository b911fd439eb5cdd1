// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.common.utils;

public class NXLogger {
    public NXLogger() {
    }
    public static java.lang.Object d(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
