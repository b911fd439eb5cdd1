// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.webview;

public class APWebViewClient {
    public APWebViewClient() {
    }
    public java.lang.String getJSBridge() {
        return null;
    }
    public java.lang.Object onFirstVisuallyRender(com.alipay.mobile.nebulauc.impl.UCWebView p0) {
        return null;
    }
    public java.lang.Object onResourceFinishLoad(com.alipay.mobile.nebulauc.impl.UCWebView p0, java.lang.String p1, long p2) {
        return null;
    }
    public java.lang.Object onResourceResponse(com.alipay.mobile.nebulauc.impl.UCWebView p0, java.util.HashMap p1) {
        return null;
    }
    public java.lang.Object onWebViewEvent(com.alipay.mobile.nebulauc.impl.UCWebView p0, int p1, java.lang.Object p2) {
        return null;
    }
    public boolean shouldInterceptResponse(com.alipay.mobile.nebulauc.impl.UCWebView p0, java.util.HashMap p1) {
        return false;
    }
    public boolean shouldOverrideUrlLoadingForUC(com.alipay.mobile.nebulauc.impl.UCWebView p0, java.lang.String p1, int p2) {
        return false;
    }
}
