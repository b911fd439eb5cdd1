// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.config): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.config;

public class TinyAppConfig {
    public TinyAppConfig() {
    }
    /**
     * This stub returns null, unlike the real singleton accessor, so chained calls throw.
     */
    public static com.mpaas.mriver.integration.config.TinyAppConfig getInstance() {
        return null;
    }
    public com.alibaba.fastjson.JSONArray getT2PreloadUrls() {
        return null;
    }
    public com.alibaba.fastjson.JSONArray getT2Urls() {
        return null;
    }
    public boolean isCollectT2(java.lang.String p0, boolean p1) {
        return false;
    }
}
