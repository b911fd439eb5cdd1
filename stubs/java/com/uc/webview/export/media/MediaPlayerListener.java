// Stand-in for the UC WebView kernel (com.uc.webview.export.media): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.media;

public class MediaPlayerListener {
    public MediaPlayerListener() {
    }
    public java.lang.Object onMessage(java.lang.String p0, int p1, int p2, java.lang.Object p3) {
        return null;
    }
}
