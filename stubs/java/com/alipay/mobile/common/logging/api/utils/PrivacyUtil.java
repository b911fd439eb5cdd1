// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.logging.api.utils): whether the user has
// agreed to the privacy policy, as the framework keeps it once told (QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast).
package com.alipay.mobile.common.logging.api.utils;

public class PrivacyUtil {
    public PrivacyUtil() {
    }
    public static boolean isUserAgreed(android.content.Context p0) {
        return p0.getSharedPreferences(com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil.PREFERENCES, android.content.Context.MODE_PRIVATE)
                .getBoolean(com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil.AGREED, false);
    }
}
