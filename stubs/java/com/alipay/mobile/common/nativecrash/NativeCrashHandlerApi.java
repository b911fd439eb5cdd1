// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.nativecrash): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.nativecrash;

public class NativeCrashHandlerApi {
    public NativeCrashHandlerApi() {
    }
    public static java.lang.Object addCrashHeadInfo(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object addCrashHeadInfo(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
