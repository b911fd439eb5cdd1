// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.bqcscanservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.bqcscanservice;

public class MPaasLogger {
    public MPaasLogger() {
    }
    public static java.lang.Object d(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object i(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static boolean isDebuggable() {
        return false;
    }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
