// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.util;

public class TestDataUtils {
    public TestDataUtils() {
    }
    public static java.lang.Object storeJSParams(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object storeJSParams(java.lang.String p0, long p1) {
        return null;
    }
}
