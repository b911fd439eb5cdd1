// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl.setup): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl.setup;

public class UcSetupExceptionHelper {
    public static boolean isRetryInitUc;
    public UcSetupExceptionHelper() {
    }
    public static java.lang.Object logUcInitException(java.lang.Throwable p0, int p1) {
        return null;
    }
    public static java.lang.Object uploadUcRetryResult(boolean p0) {
        return null;
    }
}
