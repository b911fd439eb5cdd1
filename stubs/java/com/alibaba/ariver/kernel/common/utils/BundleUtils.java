// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

public class BundleUtils {
    public BundleUtils() {
    }
    public static boolean getBoolean(android.os.Bundle p0, java.lang.String p1, boolean p2) {
        return false;
    }
    public static android.os.Bundle getBoolean(java.lang.Object p0, java.lang.String p1, boolean p2) {
        return null;
    }
    public static long getLong(android.os.Bundle p0, java.lang.String p1) {
        return 0;
    }
    public static com.alibaba.ariver.app.api.activity.StartClientBundle getParcelable(android.os.Bundle p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String getString(android.os.Bundle p0, java.lang.String p1) {
        return null;
    }
    /**
     * Gives null whatever the default, unlike the engine, which returns the default.
     */
    public static java.lang.String getString(android.os.Bundle p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static java.lang.String getString(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
    public static com.alibaba.fastjson.JSONObject toJSONObject(java.lang.Object p0) {
        return null;
    }
}
