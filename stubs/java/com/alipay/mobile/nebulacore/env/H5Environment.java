// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore.env): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore.env;

public class H5Environment {
    public H5Environment() {
    }
    public static java.lang.String getConfig(java.lang.String p0) {
        return null;
    }
}
