// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class EmbedViewConfig {
    public java.lang.Object mEmbedViewID;
    public java.lang.Object mHeight;
    public boolean mIsCurrentPage;
    public java.lang.Object mObjectParam;
    public java.lang.Object mType;
    public java.lang.Object mWidth;
    public EmbedViewConfig() {
    }
}
