// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulamyweb.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulamyweb.impl;

public class UcServiceImpl {
    public UcServiceImpl() {
    }
    public com.alipay.mobile.nebula.webview.APWebView createWebView(android.content.Context p0, boolean p1) {
        return null;
    }
    public com.alipay.mobile.nebula.webview.APWebView createWebViewForNebulaX(android.content.Context p0, boolean p1, boolean p2) {
        return null;
    }
    public java.lang.String getDefaultUserAgent(android.content.Context p0) {
        return null;
    }
    public android.webkit.WebResourceResponse getResponse(java.lang.String p0) {
        return null;
    }
    public java.lang.String getUcVersion() {
        return null;
    }
    public boolean init(boolean p0) {
        return false;
    }
}
