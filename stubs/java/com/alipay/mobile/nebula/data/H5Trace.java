// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.data): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.data;

public class H5Trace {
    public H5Trace() {
    }
    public static java.lang.Object sessionBegin(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object sessionEnd(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
}
