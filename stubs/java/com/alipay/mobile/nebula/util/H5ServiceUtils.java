// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.util;

public class H5ServiceUtils {
    public H5ServiceUtils() {
    }
    public static com.alipay.mobile.h5container.service.H5Service getH5Service() {
        return null;
    }
}
