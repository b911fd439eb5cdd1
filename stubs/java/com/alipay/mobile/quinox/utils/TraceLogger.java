// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.quinox.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.quinox.utils;

public class TraceLogger {
    public TraceLogger() {
    }
    public static java.lang.Object w(java.lang.String p0, java.lang.Throwable p1) {
        return null;
    }
    public static java.lang.Object w(java.lang.String p0, org.json.JSONException p1) {
        return null;
    }
}
