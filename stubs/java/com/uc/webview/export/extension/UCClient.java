// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public interface UCClient {
    public default java.lang.Object getEmbedView(com.uc.webview.export.extension.EmbedViewConfig p0, com.uc.webview.export.extension.IEmbedViewContainer p1) {
        return null;
    }
    public default boolean onCheckSelfPermission(java.lang.String p0) {
        return false;
    }
    public default void onCheckSelfPermission(java.lang.String p0, android.webkit.ValueCallback p1) {}
    public default void onFirstVisuallyNonEmptyDraw() {}
    public default void onGeneralPermissionsShowPrompt(java.util.Map p0, android.webkit.ValueCallback p1) {}
    public default void onReceivedDispatchResponse(java.util.HashMap p0) {}
    public default void onResourceDidFinishLoading(java.lang.String p0, long p1) {}
    public default void onSaveFormDataPrompt(int p0, android.webkit.ValueCallback p1) {}
    void onWebViewEvent(com.uc.webview.export.WebView p0, int p1, java.lang.Object p2);
    public default boolean onWillInterceptResponse(java.util.HashMap p0) {
        return false;
    }
    public default java.lang.String populateErrorPage(com.uc.webview.export.WebView p0, java.lang.String p1, int p2, java.lang.String p3) {
        return null;
    }
    public default boolean shouldOverrideUrlLoading(com.uc.webview.export.WebView p0, java.lang.String p1, int p2) {
        return false;
    }
    public default boolean showMediaPlayerMobileNetworkWarning(android.webkit.ValueCallback p0) {
        return false;
    }
}
