// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class GlobalSettings {
    public GlobalSettings() {
    }
    public static java.lang.Object set(java.lang.Object p0, boolean p1) {
        return null;
    }
    public static java.lang.Object set(java.lang.Object p0, int p1) {
        return null;
    }
    public static java.lang.Object set(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object set(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
}
