// Stand-in for the UC WebView kernel (com.uc.webview.export.media): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.media;

public interface MediaPlayer {
    java.lang.Object execute(java.lang.String p0, int p1, int p2, java.lang.Object p3);
    void setListener(com.uc.webview.export.media.MediaPlayerListener p0);
}
