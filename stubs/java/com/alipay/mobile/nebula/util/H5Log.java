// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.util;

public class H5Log {
    public H5Log() {
    }
    public static java.lang.Object d(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object debug(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.Exception p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1, java.io.IOException p2) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1, java.lang.Exception p2) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.Throwable p1) {
        return null;
    }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
}
