// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class MRWebView {
    public MRWebView() {
    }
    public MRWebView(android.app.Activity p0, com.alibaba.ariver.app.api.Page p1) {
    }
    public com.mpaas.mriver.nebula.api.webview.APHitTestResult getHitTestResult() {
        return null;
    }
    public int getScrollY() {
        return 0;
    }
    /**
     * This stub returns null, so chained settings calls throw NullPointerException; a real web
     * view returns its settings.
     */
    public com.mpaas.mriver.engine.MRWebView getSettings() {
        return null;
    }
    public java.lang.String getUserAgentString() {
        return null;
    }
    public java.lang.Object getVersion() {
        return null;
    }
    public android.view.View getView() {
        return null;
    }
    public java.lang.String loadUrl(java.lang.String p0) {
        return null;
    }
    public java.lang.String loadUrl(java.lang.String p0, java.util.Map p1) {
        return null;
    }
    public java.lang.Object onPause() {
        return null;
    }
    public java.lang.Object onRelease() {
        return null;
    }
    public java.lang.Object onResume() {
        return null;
    }
    public java.lang.Object removeJavascriptInterface(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setAPWebViewListener(com.mpaas.mriver.engine.MRAPWebViewListener p0) {
        return null;
    }
    public java.lang.Object setBuiltInZoomControls(boolean p0) {
        return null;
    }
    public java.lang.Object setDomStorageEnabled(boolean p0) {
        return null;
    }
    public java.lang.Object setJavaScriptCanOpenWindowsAutomatically(boolean p0) {
        return null;
    }
    public java.lang.Object setJavaScriptEnabled(boolean p0) {
        return null;
    }
    public java.lang.Object setLoadWithOverviewMode(boolean p0) {
        return null;
    }
    public java.lang.Object setOnScrollChangedCallback(com.mpaas.mriver.nebula.api.webview.H5ScrollChangedCallback p0) {
        return null;
    }
    public java.lang.Object setSupportZoom(boolean p0) {
        return null;
    }
    public java.lang.Object setUseWideViewPort(boolean p0) {
        return null;
    }
    public java.lang.Object setUserAgentString(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setWebChromeClient(com.mpaas.mriver.engine.MRWebChromeClient p0) {
        return null;
    }
    public java.lang.Object setWebViewClient(com.mpaas.mriver.nebula.api.webview.APWebViewClient p0) {
        return null;
    }
}
