// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.utils;

public class MiscUtils {
    public MiscUtils() {
    }
    public static boolean grayscaleUtdid(java.lang.Object p0, java.lang.String p1) {
        return false;
    }
    public static boolean isInAlipayClient(java.lang.Object p0) {
        return false;
    }
    public static boolean isMainProcess(java.lang.Object p0) {
        return false;
    }
}
