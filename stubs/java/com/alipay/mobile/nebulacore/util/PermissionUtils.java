// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore.util;

public class PermissionUtils {
    public PermissionUtils() {
    }
    public static boolean verifyPermissions(int[] p0) {
        return false;
    }
}
