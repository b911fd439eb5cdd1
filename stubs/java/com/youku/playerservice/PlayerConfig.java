// Stand-in for the Youku player service (com.youku.playerservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice;

public class PlayerConfig {
    private boolean useHardwareDecode;

    public PlayerConfig() {
    }
    public boolean isUseHardwareDecode() {
        return useHardwareDecode;
    }
    public PlayerConfig setCCode(java.lang.String cCode) {
        return this;
    }
    public PlayerConfig setVerName(java.lang.String verName) {
        return this;
    }
    public PlayerConfig setUserAgent(java.lang.String userAgent) {
        return this;
    }
    public PlayerConfig setOsVersion(java.lang.String osVersion) {
        return this;
    }
    public PlayerConfig setDynamicProperties(java.lang.Object dynamicProperties) {
        return this;
    }
    public PlayerConfig setUseHardwareDecode(boolean useHardwareDecode) {
        this.useHardwareDecode = useHardwareDecode;
        return this;
    }
}
