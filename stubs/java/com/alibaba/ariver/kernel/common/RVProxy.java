// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common;

public class RVProxy {
    public RVProxy() {
    }
    public static com.mpaas.myweb.dynamic.mriver.MRDefaultUCInstallCheckerProxy get(java.lang.Class p0, boolean p1) {
        return null;
    }
    public static <T> T get(java.lang.Class<T> p0) {
        return null;
    }
    public static com.mpaas.mriver.uc.MRUCSetupProxy get(java.lang.Object p0, java.lang.Class p1, boolean p2) {
        return null;
    }
    public static java.lang.Object set(java.lang.Class p0, com.mpaas.mriver.base.proxy.AppPrepareInterceptProxy p1) {
        return null;
    }
    public static java.lang.Object set(java.lang.Class p0, com.mpaas.mriver.myweb.MRDefaultUCInitChooser p1) {
        return null;
    }
    public static java.lang.Object set(java.lang.Class p0, com.mpaas.mriver.myweb.MRDefaultUCSetup p1) {
        return null;
    }
    public static java.lang.Object set(java.lang.Class p0, java.lang.Object p1) {
        return null;
    }
}
