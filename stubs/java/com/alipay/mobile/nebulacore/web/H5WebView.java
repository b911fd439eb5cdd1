// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore.web): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore.web;

public class H5WebView {
    public H5WebView() {
    }
}
