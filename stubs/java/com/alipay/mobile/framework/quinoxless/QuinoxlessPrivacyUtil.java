// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.quinoxless): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.quinoxless;

public class QuinoxlessPrivacyUtil {
    public QuinoxlessPrivacyUtil() {
    }
    public static java.lang.Object sendPrivacyAgreedBroadcast(android.app.Application p0) {
        return null;
    }
    public static java.lang.Object sendPrivacyAgreedBroadcast(android.content.Context p0) {
        return null;
    }
}
