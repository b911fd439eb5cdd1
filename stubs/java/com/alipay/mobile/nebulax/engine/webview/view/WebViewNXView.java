// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.webview.view): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.webview.view;

public class WebViewNXView extends com.alipay.mobile.nebulax.engine.api.NXView {
    public WebViewNXView() {
    }
    public WebViewNXView(com.alipay.mobile.nebulax.engine.common.BaseEngineProxy p0, android.app.Activity p1, com.alipay.mobile.nebulax.kernel.node.Node p2, com.alipay.mobile.nebulax.engine.api.model.InitParams p3, com.alipay.mobile.nebulax.engine.api.model.CreateParams p4) {
    }
    public com.uc.webview.export.WebView getWebView() {
        return null;
    }
}
