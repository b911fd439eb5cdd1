// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.uc.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.uc.webview;

public class UCWebView {
    public java.util.List<java.lang.String> mBlackList;
    public java.lang.String sLastEmbedViewConfigStr;
    public com.uc.webview.export.WebView webView;
    public com.alibaba.ariver.app.api.Page mPage;
    public com.mpaas.mriver.engine.MRAPWebViewListener apWebViewListener;
    public android.view.View getView() {
        return null;
    }
    public UCWebView() {
    }
    public UCWebView(android.content.Context p0, com.alibaba.ariver.app.api.Page p1) {
    }
    protected void initExtra() {}
    public void loadUrl(java.lang.String p0) {}
    protected void setUCClient(com.mpaas.mriver.nebula.api.webview.APWebViewClient p0) {}
}
