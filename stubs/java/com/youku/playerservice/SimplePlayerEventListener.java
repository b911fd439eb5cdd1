// Stand-in for the Youku player service (com.youku.playerservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice;

public class SimplePlayerEventListener {
    public SimplePlayerEventListener() {
    }
    public java.lang.Object execute(java.lang.String p0, int p1, int p2, java.lang.Object p3) {
        return null;
    }
    public void onBufferingUpdate(android.media.MediaPlayer p0, int p1) {}
    public void onEndLoading(java.lang.Object p0) {}
    public void onStartLoading() {}
    public void setListener(com.uc.webview.export.media.MediaPlayerListener p0) {}
}
