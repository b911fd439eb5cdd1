// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl;

public class UCWebView extends com.alipay.mobile.nebula.webview.APWebView {
    public static final java.lang.Object WEBVIEW_VERSION = null;
    public com.alipay.mobile.nebula.webview.APWebViewListener apWebViewListener;
    public android.content.Context context;
    public static boolean ifRedirectDNS4UC;
    public java.lang.CharSequence ifRedirectDNS4UCConfigStr;
    public H5NumInputKeyboard mH5NumInputKeyboard;
    public static boolean sHasDestroyNonIsolateStaticWebView;
    public static boolean sRenderProcessReady;
    public static UCWebView sWebviewForMultiProcess;
    public com.uc.webview.export.WebView webView;
    public UCWebView() {
    }
    public UCWebView(android.content.MutableContextWrapper p0) {
        context = p0;
    }
    public void setMultiProcessPreCreate() {
    }
    public void setWebViewClient(UCWebViewClient client) {
    }
    public void loadUrl(String url) {
    }
    public Object getView() {
        return webView;
    }
    public void destroy() {
    }
    public static com.alipay.mobile.nebulauc.impl.UCWebView getInstance(android.content.Context p0) {
        return null;
    }
    public static com.alipay.mobile.nebulauc.impl.UCWebView getInstance(android.content.Context p0, boolean p1, boolean p2) {
        return null;
    }
    public static java.lang.Object preCreateOnMainWithDelay(int p0) {
        return null;
    }
    public static java.lang.Object renderProcessReady(com.uc.webview.export.WebView p0, boolean p1) {
        return null;
    }
    public static java.lang.Object reportCreateIsolateStaticView() {
        return null;
    }
    public static java.lang.Object reportReleaseNonIsolateStaticView() {
        return null;
    }
}
