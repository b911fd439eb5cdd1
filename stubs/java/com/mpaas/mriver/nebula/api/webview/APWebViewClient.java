// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api.webview;

public interface APWebViewClient {
    java.lang.Object INTERCEPT = null;
    java.lang.Object PASS = null;
    void doUpdateVisitedHistory(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1, boolean p2);
    java.lang.String getJSBridge();
    java.lang.String getPageUrl();
    java.util.Map getRequestMap();
    void onFirstVisuallyRender(com.mpaas.mriver.nebula.api.webview.APWebView p0);
    public default java.lang.Object onFirstVisuallyRender(com.mpaas.mriver.uc.webview.UCWebView p0) {
        return null;
    }
    void onFormResubmission(com.mpaas.mriver.nebula.api.webview.APWebView p0, android.os.Message p1, android.os.Message p2);
    void onLoadResource(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1);
    void onPageFinished(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1, long p2);
    void onPageStarted(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1, android.graphics.Bitmap p2);
    void onReceivedError(com.mpaas.mriver.nebula.api.webview.APWebView p0, int p1, java.lang.String p2, java.lang.String p3);
    void onReceivedHttpAuthRequest(com.mpaas.mriver.nebula.api.webview.APWebView p0, com.mpaas.mriver.nebula.api.webview.APHttpAuthHandler p1, java.lang.String p2, java.lang.String p3);
    void onReceivedHttpError(com.mpaas.mriver.nebula.api.webview.APWebView p0, int p1, java.lang.String p2);
    void onReceivedLoginRequest(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
    void onReceivedResponseHeader(java.lang.String p0, java.util.Map<java.lang.String,java.util.List<java.lang.String>> p1);
    void onReceivedSslError(com.mpaas.mriver.nebula.api.webview.APWebView p0, com.mpaas.mriver.nebula.api.webview.APSslErrorHandler p1, android.net.http.SslError p2);
    boolean onRenderProcessGone(com.mpaas.mriver.nebula.api.webview.APWebView p0, boolean p1);
    void onResourceFinishLoad(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1, long p2);
    public default java.lang.Object onResourceFinishLoad(com.mpaas.mriver.uc.webview.UCWebView p0, java.lang.String p1, long p2) {
        return null;
    }
    void onResourceResponse(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.util.HashMap<java.lang.String,java.lang.String> p1);
    public default java.lang.Object onResourceResponse(com.mpaas.mriver.uc.webview.UCWebView p0, java.util.HashMap p1) {
        return null;
    }
    void onScaleChanged(com.mpaas.mriver.nebula.api.webview.APWebView p0, float p1, float p2);
    void onTooManyRedirects(com.mpaas.mriver.nebula.api.webview.APWebView p0, android.os.Message p1, android.os.Message p2);
    void onUnhandledKeyEvent(com.mpaas.mriver.nebula.api.webview.APWebView p0, android.view.KeyEvent p1);
    void onWebViewEvent(com.mpaas.mriver.nebula.api.webview.APWebView p0, int p1, java.lang.Object p2);
    public default java.lang.Object onWebViewEvent(com.mpaas.mriver.uc.webview.UCWebView p0, int p1, java.lang.Object p2) {
        return null;
    }
    android.webkit.WebResourceResponse shouldInterceptRequest(com.mpaas.mriver.nebula.api.webview.APWebView p0, com.mpaas.mriver.nebula.api.webview.APWebResourceRequest p1);
    android.webkit.WebResourceResponse shouldInterceptRequest(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1);
    boolean shouldInterceptResponse(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.util.HashMap<java.lang.String,java.lang.String> p1);
    public default boolean shouldInterceptResponse(com.mpaas.mriver.uc.webview.UCWebView p0, java.util.HashMap p1) {
        return false;
    }
    boolean shouldOverrideKeyEvent(com.mpaas.mriver.nebula.api.webview.APWebView p0, android.view.KeyEvent p1);
    boolean shouldOverrideUrlLoading(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1);
    boolean shouldOverrideUrlLoadingForUC(com.mpaas.mriver.nebula.api.webview.APWebView p0, java.lang.String p1, int p2);
    public default boolean shouldOverrideUrlLoadingForUC(com.mpaas.mriver.uc.webview.UCWebView p0, java.lang.String p1, int p2) {
        return false;
    }
}
