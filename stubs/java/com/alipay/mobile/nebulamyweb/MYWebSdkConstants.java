// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulamyweb): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulamyweb;

public class MYWebSdkConstants {
    public static final String MYWEB_VERSION = "";
}
