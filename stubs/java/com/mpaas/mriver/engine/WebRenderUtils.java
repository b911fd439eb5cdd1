// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class WebRenderUtils {
    public WebRenderUtils() {
    }
    public static java.lang.String loadJsBridge(java.util.Map p0, com.alibaba.ariver.app.api.Page p1, java.lang.Object p2) {
        return null;
    }
}
