// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

public class JSONUtils {
    public JSONUtils() {
    }
    public static boolean getBoolean(com.alibaba.fastjson.JSONObject p0, java.lang.String p1, boolean p2) {
        return false;
    }
    public static com.alibaba.fastjson.JSONObject getJSONObject(java.lang.Object p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.String getString(com.alibaba.fastjson.JSONObject p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String getString(com.alibaba.fastjson.JSONObject p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static com.alibaba.fastjson.JSONObject parseObject(java.lang.Object p0) {
        return null;
    }
}
