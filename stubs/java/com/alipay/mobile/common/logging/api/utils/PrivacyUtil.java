// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.logging.api.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.logging.api.utils;

public class PrivacyUtil {
    public PrivacyUtil() {
    }
    public static boolean isUserAgreed(android.content.Context p0) {
        return false;
    }
}
