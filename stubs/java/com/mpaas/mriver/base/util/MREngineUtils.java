// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.util;

public class MREngineUtils {
    public MREngineUtils() {
    }
    public static java.lang.Object sendToRender(java.lang.Object p0, java.lang.String p1, com.alibaba.fastjson.JSONObject p2, java.lang.Object p3) {
        return null;
    }
    public java.lang.Object sendToRender(java.lang.Object p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
        return null;
    }
}
