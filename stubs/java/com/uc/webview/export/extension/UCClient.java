// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class UCClient {
    public com.uc.webview.export.extension.IEmbedView getEmbedView(com.uc.webview.export.extension.EmbedViewConfig p0, com.uc.webview.export.extension.IEmbedViewContainer p1) {
        return null;
    }
    public boolean onCheckSelfPermission(java.lang.String p0) {
        return false;
    }
    public void onCheckSelfPermission(java.lang.String p0, android.webkit.ValueCallback<java.lang.Boolean> p1) {}
    public void onFirstVisuallyNonEmptyDraw() {}
    public void onGeneralPermissionsShowPrompt(java.util.Map<java.lang.String,java.lang.String> p0, android.webkit.ValueCallback<java.util.Map<java.lang.String,java.lang.String>> p1) {}
    public void onReceivedDispatchResponse(java.util.HashMap<java.lang.String,java.lang.String> p0) {}
    public void onResourceDidFinishLoading(java.lang.String p0, long p1) {}
    public void onSaveFormDataPrompt(int p0, android.webkit.ValueCallback<java.lang.Boolean> p1) {}
    public void onWebViewEvent(com.uc.webview.export.WebView p0, int p1, java.lang.Object p2) {}
    public boolean onWillInterceptResponse(java.util.HashMap<java.lang.String,java.lang.String> p0) {
        return false;
    }
    public java.lang.String populateErrorPage(com.uc.webview.export.WebView p0, java.lang.String p1, int p2, java.lang.String p3) {
        return null;
    }
    public boolean shouldOverrideUrlLoading(com.uc.webview.export.WebView p0, java.lang.String p1, int p2) {
        return false;
    }
    public boolean showMediaPlayerMobileNetworkWarning(android.webkit.ValueCallback<java.lang.Boolean> p0) {
        return false;
    }
}
