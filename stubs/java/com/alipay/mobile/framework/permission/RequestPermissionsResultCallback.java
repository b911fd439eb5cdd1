// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.permission): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.permission;

public interface RequestPermissionsResultCallback {
    void onRequestPermissionsResult(int p0, java.lang.String[] p1, int[] p2);
}
