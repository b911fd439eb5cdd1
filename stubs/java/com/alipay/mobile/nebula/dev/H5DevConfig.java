// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.dev): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.dev;

public class H5DevConfig {
    public H5DevConfig() {
    }
    public static boolean getBooleanConfig(java.lang.String p0, boolean p1) {
        return false;
    }
    public static java.lang.String getStringConfig(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object setBooleanConfig(java.lang.String p0, boolean p1) {
        return null;
    }
    public static java.lang.Object setStringConfig(java.lang.String p0, com.alipay.mobile.nebulaucsdk.UcSdkConstants p1) {
        return null;
    }
    public static java.lang.Object setStringConfig(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
