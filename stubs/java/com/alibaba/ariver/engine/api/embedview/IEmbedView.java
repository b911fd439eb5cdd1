// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.embedview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.embedview;

public class IEmbedView {
    public IEmbedView() {
    }
    public java.lang.Object onAttachedToWebView() {
        return null;
    }
    public java.lang.Object onDestroy() {
        return null;
    }
    public java.lang.Object onDetachedToWebView() {
        return null;
    }
    public java.lang.Object onEmbedViewVisibilityChanged(int p0) {
        return null;
    }
    public java.lang.Object onParamChanged(java.lang.String[] p0, java.lang.String[] p1) {
        return null;
    }
    public java.lang.Object onSurfaceAvailable(android.view.Surface p0, int p1, int p2, android.webkit.ValueCallback p3) {
        return null;
    }
    public boolean onSurfaceDestroyed(android.view.Surface p0) {
        return false;
    }
    public java.lang.Object onSurfaceSizeChanged(android.view.Surface p0, int p1, int p2) {
        return null;
    }
}
