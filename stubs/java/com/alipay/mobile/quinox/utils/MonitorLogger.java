// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.quinox.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.quinox.utils;

public class MonitorLogger {
    public MonitorLogger() {
    }
    public static java.lang.Object mtBizReport(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.util.Map p3) {
        return null;
    }
}
