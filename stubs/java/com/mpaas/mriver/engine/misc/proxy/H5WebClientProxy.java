// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine.misc.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine.misc.proxy;

public class H5WebClientProxy {
    public H5WebClientProxy() {
    }
    public java.lang.Object onReceivedError(com.alibaba.ariver.app.api.Page p0, com.mpaas.mriver.nebula.api.webview.APWebView p1, int p2, java.lang.String p3, java.lang.Object p4) {
        return null;
    }
    public java.lang.Object onReceivedError(com.alibaba.ariver.app.api.Page p0, com.mpaas.mriver.nebula.api.webview.APWebView p1, int p2, java.lang.String p3, java.lang.String p4) {
        return null;
    }
    public java.lang.Object onReceivedHttpError(com.alibaba.ariver.app.api.Page p0, com.mpaas.mriver.nebula.api.webview.APWebView p1, int p2, java.lang.String p3) {
        return null;
    }
    public java.lang.Object onReceivedSslError(com.alibaba.ariver.app.api.Page p0, com.mpaas.mriver.nebula.api.webview.APWebView p1, com.mpaas.mriver.nebula.api.webview.APSslErrorHandler p2, android.net.http.SslError p3) {
        return null;
    }
}
