// Stand-in for the UC WebView kernel (com.uc.webview.export): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export;

public class WebResourceResponse {
    public WebResourceResponse() {
    }
    public java.io.InputStream getData() {
        return null;
    }
    public java.lang.String getEncoding() {
        return null;
    }
    public java.lang.String getMimeType() {
        return null;
    }
}
