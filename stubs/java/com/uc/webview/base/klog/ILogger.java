// Stand-in for the UC WebView kernel (com.uc.webview.base.klog): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.base.klog;

public interface ILogger {
    void d(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2);
    void e(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2);
    void i(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2);
    void w(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2);
    public static class Instance {
        public Instance() {
        }
        public static java.lang.Object set(java.lang.Object p0) {
            return null;
        }
    }
}
