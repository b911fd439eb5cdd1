// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulaucsdk): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulaucsdk;

public enum UcSdkConstants {
    UC_VERSION;
    public boolean equalsIgnoreCase(java.lang.String p0) {
        return false;
    }
    public boolean startsWith(java.lang.String p0) {
        return false;
    }
}
