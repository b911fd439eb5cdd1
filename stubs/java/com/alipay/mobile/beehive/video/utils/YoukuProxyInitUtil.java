// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.beehive.video.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.beehive.video.utils;

public class YoukuProxyInitUtil {
    public YoukuProxyInitUtil() {
    }
    public static java.lang.Object initProxy() {
        return null;
    }
}
