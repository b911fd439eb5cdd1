// Stand-in for the Youku player service (com.youku.playerservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice;

public class PlayVideoInfo {
    public PlayVideoInfo() {
    }
    public java.lang.Object getVid() {
        return null;
    }
    public java.lang.Object setPlayDirectly(boolean p0) {
        return null;
    }
    public java.lang.Object setPoint(int p0) {
        return null;
    }
    public java.lang.Object setRequestQuality(int p0) {
        return null;
    }
    public java.lang.Object setUrl(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setVid(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setWrapUrlToM3U8(boolean p0) {
        return null;
    }
}
