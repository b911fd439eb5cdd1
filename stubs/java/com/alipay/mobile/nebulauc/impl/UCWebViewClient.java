// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl;

public class UCWebViewClient {
    public UCWebViewClient() {
    }
    public UCWebViewClient(java.lang.Object p0, java.lang.Object p1) {
    }
}
