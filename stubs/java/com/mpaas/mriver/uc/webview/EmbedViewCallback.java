// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.uc.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.uc.webview;

public class EmbedViewCallback {
    public EmbedViewCallback() {
    }
    public void onSetEmbedViewListener(java.lang.String p0, com.alibaba.ariver.engine.api.embedview.IEmbedView p1) {}
    public void onSetEmbedViewListener(java.lang.String p0, java.lang.Object p1) {}
}
