// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl;

public class UCWebView extends com.alipay.mobile.nebula.webview.APWebView {
    public static final java.lang.Object WEBVIEW_VERSION = null;
    public java.lang.Object apWebViewListener;
    public android.content.Context context;
    public static boolean ifRedirectDNS4UC;
    public java.lang.CharSequence ifRedirectDNS4UCConfigStr;
    public java.lang.Object mH5NumInputKeyboard;
    public static boolean sHasDestroyNonIsolateStaticWebView;
    public static boolean sRenderProcessReady;
    public static java.lang.Object sWebviewForMultiProcess;
    public com.uc.webview.export.WebView webView;
    public UCWebView() {
    }
    public UCWebView(android.content.MutableContextWrapper p0) {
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
