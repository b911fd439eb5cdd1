// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.tinypermission): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.tinypermission;

public class H5ApiManager extends com.alipay.mobile.nebula.provider.H5UCProvider {
    public H5ApiManager() {
    }
    public java.lang.Object hasWebARCameraPermission(java.lang.String p0, com.alipay.mobile.h5container.api.H5Page p1, java.lang.Object p2) {
        return null;
    }
    public boolean hasWebARPermission(java.lang.String p0, java.lang.String p1, com.alipay.mobile.h5container.api.H5Page p2) {
        return false;
    }
}
