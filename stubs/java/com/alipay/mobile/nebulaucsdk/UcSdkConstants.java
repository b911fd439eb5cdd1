// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulaucsdk): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulaucsdk;

public class UcSdkConstants {
    public static final String UC_VERSION = "";
}
