// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.utils.vendors.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.utils.vendors.utils;

public class VendorUtils {
    public VendorUtils() {
    }
    public static int getUid(java.lang.Object p0) {
        return 0;
    }
    public static boolean isHonorSystem() {
        return false;
    }
    public static boolean isOppoSystem() {
        return false;
    }
}
