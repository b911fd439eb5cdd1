// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.halfscreen): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.halfscreen;

public class HalfscreenCacheManager {
    public HalfscreenCacheManager() {
    }
    /**
     * This stub returns null, unlike the real singleton accessor, so chained calls throw.
     */
    public static com.mpaas.mriver.integration.halfscreen.HalfscreenCacheManager getInstance() {
        return null;
    }
    public java.lang.Object removeCache(java.lang.String p0) {
        return null;
    }
}
