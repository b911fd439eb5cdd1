// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.webview;

public class APWebView extends com.alipay.mobile.nebulauc.impl.UCWebView {
    public APWebView() {
    }
}
