// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.common.utils;

public class ExecutorUtils {
    public ExecutorUtils() {
    }
    public static java.lang.Object execute(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
}
