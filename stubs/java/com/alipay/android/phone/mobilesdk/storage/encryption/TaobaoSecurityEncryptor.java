// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilesdk.storage.encryption): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilesdk.storage.encryption;

public class TaobaoSecurityEncryptor {
    public TaobaoSecurityEncryptor() {
    }
    public static java.lang.String decrypt(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String encrypt(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
}
