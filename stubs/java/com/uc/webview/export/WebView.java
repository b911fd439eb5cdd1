// Stand-in for the UC WebView kernel (com.uc.webview.export): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export;

public class WebView {
    public WebView() {
    }
    public static java.lang.Object getCoreType() {
        return null;
    }
    public int getType() {
        return 0;
    }
    public com.uc.webview.export.extension.UCExtension getUCExtension() {
        return null;
    }
}
