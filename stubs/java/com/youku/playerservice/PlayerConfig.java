// Stand-in for the Youku player service (com.youku.playerservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice;

public class PlayerConfig {
    public PlayerConfig() {
    }
    public boolean isUseHardwareDecode() {
        return false;
    }
    public java.lang.Object setCCode(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setUseHardwareDecode(boolean p0) {
        return null;
    }
}
