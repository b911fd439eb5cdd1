// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api.webview;

public class APWebView {
    public APWebView() {
    }
    public com.mpaas.mriver.nebula.api.webview.APWebBackForwardList copyBackForwardList() {
        return null;
    }
    public java.lang.String getTitle() {
        return null;
    }
    public java.lang.String loadUrl(java.lang.String p0) {
        return null;
    }
}
