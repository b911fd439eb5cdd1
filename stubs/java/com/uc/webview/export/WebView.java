// Stand-in for the UC WebView kernel (com.uc.webview.export): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export;

public class WebView {
    public WebView() {
    }
    public java.lang.String getUrl() {
        return null;
    }
    public java.lang.String getLastCommittedUrl() {
        return null;
    }
    public boolean isDestroied() {
        return false;
    }
    public android.content.Context getContext() {
        return null;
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
