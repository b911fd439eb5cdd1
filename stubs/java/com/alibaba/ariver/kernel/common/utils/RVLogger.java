// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

/**
 * Every message is dropped here; the engine's logger records them.
 */
public class RVLogger {
    public RVLogger() {
    }
    public static java.lang.Object d(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.Exception p1) {
        return null;
    }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1) {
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
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.Exception p2) {
        return null;
    }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
}
