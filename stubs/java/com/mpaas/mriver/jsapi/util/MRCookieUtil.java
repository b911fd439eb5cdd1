// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.util;

public class MRCookieUtil {
    public MRCookieUtil() {
    }
    public static java.lang.String getCookie(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object setCookie(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
