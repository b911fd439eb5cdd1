// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api;

public class NXView {
    public NXView() {
    }

    public com.uc.webview.export.WebView getWebView() {
        return null;
    }
}
