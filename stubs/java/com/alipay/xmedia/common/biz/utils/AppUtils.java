// Stand-in for Alipay xmedia utilities (com.alipay.xmedia.common.biz.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.xmedia.common.biz.utils;

public class AppUtils {
    public AppUtils() {
    }
    public static java.lang.Object loadLibrary(java.lang.String p0) {
        return null;
    }
}
