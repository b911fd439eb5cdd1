// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.log): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.log;

public class H5LogUtil {
    public H5LogUtil() {
    }
    public static java.lang.Object logNebulaTech(com.alipay.mobile.nebula.log.H5LogData p0) {
        return null;
    }
}
