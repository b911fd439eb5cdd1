// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.util;

public class UCPathUtil {
    public UCPathUtil() {
    }
    public static java.lang.String getContainerPath() {
        return null;
    }
    public static java.lang.Object getUCVersionPath() {
        return null;
    }
    public static boolean needShortestPath() {
        return false;
    }
}
