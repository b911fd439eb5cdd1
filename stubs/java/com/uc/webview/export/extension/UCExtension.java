// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class UCExtension {
    public UCExtension() {
    }
    public java.lang.Object setClient(java.lang.Object p0) {
        return null;
    }
    public void setInjectJSProvider(InjectJSProvider provider, int types) {
    }
    public void saveWebPage(int type, boolean b, int quality, int width, android.webkit.ValueCallback<byte[]> callback) {
    }
    public static class InjectJSProvider {
        public InjectJSProvider() {
        }
        public java.lang.String getJS(int p0) {
            return null;
        }
        public java.lang.String getJS(int p0, java.lang.String p1) {
            return null;
        }
        public android.view.View getView() {
            return null;
        }
    }
}
