// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.quinoxless): telling the framework that
// the user agreed to the privacy policy keeps the agreement (read by PrivacyUtil.isUserAgreed) for this and later starts.
package com.alipay.mobile.framework.quinoxless;

public class QuinoxlessPrivacyUtil {
    public static final String PREFERENCES = "mpaas_privacy";
    public static final String AGREED = "agreed";

    public QuinoxlessPrivacyUtil() {
    }
    public static java.lang.Object sendPrivacyAgreedBroadcast(android.app.Application p0) {
        return sendPrivacyAgreedBroadcast((android.content.Context) p0);
    }
    public static java.lang.Object sendPrivacyAgreedBroadcast(android.content.Context p0) {
        p0.getApplicationContext().getSharedPreferences(PREFERENCES, android.content.Context.MODE_PRIVATE).edit().putBoolean(AGREED, true).apply();
        return null;
    }
}
