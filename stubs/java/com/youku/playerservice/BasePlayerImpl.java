// Stand-in for the Youku player service (com.youku.playerservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice;

public class BasePlayerImpl {
    public BasePlayerImpl() {
    }
    public BasePlayerImpl(android.content.Context p0, com.youku.playerservice.PlayerConfig p1) {
    }
    public java.lang.Object addPlayEventListener(com.youku.playerservice.SimplePlayerEventListener p0) {
        return null;
    }
    public java.lang.Object destroy() {
        return null;
    }
    public int getCurrentPosition() {
        return 0;
    }
    public long getDuration() {
        return 0;
    }
    public java.lang.String getUpsRawData() {
        return null;
    }
    public com.youku.playerservice.BasePlayerImpl getVideoInfo() {
        return null;
    }
    public java.lang.Object pause() {
        return null;
    }
    public java.lang.Object playVideo(com.youku.playerservice.PlayVideoInfo p0) {
        return null;
    }
    public java.lang.Object release() {
        return null;
    }
    public java.lang.Object seekTo(int p0) {
        return null;
    }
    public java.lang.Object setDuration(int p0) {
        return null;
    }
    public java.lang.Object setEnableLocalStorage(boolean p0) {
        return null;
    }
    public java.lang.Object setPlayerSurface(android.view.Surface p0, java.lang.Object p1, boolean p2) {
        return null;
    }
    public java.lang.Object setVolume(java.lang.Float p0) {
        return null;
    }
    public java.lang.Object start() {
        return null;
    }
    public java.lang.Object stop() {
        return null;
    }
}
