// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore.env): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore.env;

public class H5WebViewChoose {
    public H5WebViewChoose() {
    }
    public static boolean notNeedInitUc(android.os.Bundle p0) {
        return false;
    }
}
