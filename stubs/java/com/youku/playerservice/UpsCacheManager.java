// Stand-in for the Youku player service (com.youku.playerservice): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice;

public class UpsCacheManager {
    public UpsCacheManager() {
    }
    public static java.lang.Object removeCache(java.lang.Object p0) {
        return null;
    }
}
