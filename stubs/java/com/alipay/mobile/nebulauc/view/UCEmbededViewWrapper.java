// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.view): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.view;

public class UCEmbededViewWrapper extends com.uc.webview.export.extension.IEmbedView {
    public UCEmbededViewWrapper() {
    }
    public UCEmbededViewWrapper(android.view.View p0, com.alipay.mobile.nebula.webview.APWebViewListener p1, com.uc.webview.export.extension.EmbedViewConfig p2) {
    }
}
