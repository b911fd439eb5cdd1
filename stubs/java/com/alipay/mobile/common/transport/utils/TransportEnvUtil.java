// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.utils;

public class TransportEnvUtil {
    public TransportEnvUtil() {
    }
    public static android.content.Context getContext() {
        return null;
    }
}
