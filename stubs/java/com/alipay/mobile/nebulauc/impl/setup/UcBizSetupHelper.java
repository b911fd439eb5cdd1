// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl.setup): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl.setup;

public class UcBizSetupHelper {
    public UcBizSetupHelper() {
    }
    public static java.lang.Object configure(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
