// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.locale): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.locale;

public class LocaleHelper {
    public LocaleHelper() {
    }
    public java.lang.CharSequence getAlipayLocaleDes() {
        return null;
    }
    public static com.alipay.mobile.framework.locale.LocaleHelper getInstance() {
        return null;
    }
}
