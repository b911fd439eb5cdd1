// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.storage): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.storage;

public class ConfigCenter {
    public ConfigCenter() {
    }
    public static boolean enableCheckDownloadUrl() {
        return false;
    }
    public static boolean enableGZIP() {
        return false;
    }
    public static java.lang.String getStorageSizeConfig() {
        return null;
    }
}
