// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class UCCore {
    public UCCore() {
    }
    public static com.uc.webview.export.WebResourceResponse getResponseByUrl(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object notifyCoreEvent(int p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object notifyCoreEvent(int p0, java.util.Map p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object setGlobalOption(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
}
