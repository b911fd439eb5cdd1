// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public interface IEmbedViewContainer {
    java.lang.Object setOnParamChangedListener(java.lang.Object p0);
    java.lang.Object setOnStateChangedListener(java.lang.Object p0);
    java.lang.Object setOnVisibilityChangedListener(java.lang.Object p0);
    java.lang.Object setSurfaceListener(java.lang.Object p0);
    public static class OnParamChangedListener {
        public OnParamChangedListener() {
        }
        public void onParamChanged(java.lang.String[] p0, java.lang.String[] p1) {}
    }
    public static class OnStateChangedListener {
        public OnStateChangedListener() {
        }
        public void onAttachedToWebView() {}
        public void onDestroy() {}
        public void onDetachedFromWebView() {}
    }
    public static class OnVisibilityChangedListener {
        public OnVisibilityChangedListener() {
        }
        public void onVisibilityChanged(int p0) {}
    }
    public static interface SurfaceListener {
        void onSurfaceAvailable(android.view.Surface p0, int p1, int p2, android.webkit.ValueCallback<java.lang.Integer> p3);
        boolean onSurfaceDestroyed(android.view.Surface p0);
        void onSurfaceSizeChanged(android.view.Surface p0, int p1, int p2);
    }
}
