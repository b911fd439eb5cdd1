// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.utils;

public class H5TinyAppUtils {
    public H5TinyAppUtils() {
    }
    public static boolean isDebugVersion(com.alibaba.ariver.app.api.Page p0) {
        return false;
    }
    public static boolean isHomePage(com.alibaba.ariver.app.api.Page p0) {
        return false;
    }
}
