// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.provider): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.provider;

public class H5PermissionRequestProvider extends com.alipay.mobile.nebula.provider.H5UCProvider {
    public H5PermissionRequestProvider() {
    }
    public boolean generalPermissions(java.util.Map p0, android.webkit.ValueCallback p1) {
        return false;
    }
}
