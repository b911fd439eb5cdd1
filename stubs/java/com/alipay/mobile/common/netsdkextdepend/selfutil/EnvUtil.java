// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.netsdkextdepend.selfutil): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.netsdkextdepend.selfutil;

public class EnvUtil {
    public EnvUtil() {
    }
    public static android.content.Context getContext() {
        return null;
    }
}
