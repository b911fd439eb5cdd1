// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl.setup): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl.setup;

public class UcSetupTracing {
    public UcSetupTracing() {
    }
    public static java.lang.Object addCommonInfo(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object beginTrace(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object endTrace(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object setTrace(java.lang.String p0) {
        return null;
    }
}
