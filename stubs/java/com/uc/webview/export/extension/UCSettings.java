// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class UCSettings {
    public UCSettings() {
    }
    public static java.lang.Object setGlobalBoolValue(java.lang.String p0, boolean p1) {
        return null;
    }
    public static java.lang.Object setGlobalIntValue(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.Object setGlobalStringValue(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object updateBussinessInfo(int p0, int p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
}
