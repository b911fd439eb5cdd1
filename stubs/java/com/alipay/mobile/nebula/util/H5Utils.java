// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.util;

public class H5Utils {
    public H5Utils() {
    }
    public static java.lang.Object findServiceByInterface(java.lang.String p0) {
        return null;
    }
    public static boolean getBoolean(android.os.Bundle p0, java.lang.String p1, boolean p2) {
        return false;
    }
    public static boolean getBoolean(com.alibaba.fastjson.JSONObject p0, java.lang.String p1, boolean p2) {
        return false;
    }
    public static android.content.Context getContext() {
        return null;
    }
    public static int getInt(com.alibaba.fastjson.JSONObject p0, java.lang.String p1) {
        return 0;
    }
    public static int getInt(com.alibaba.fastjson.JSONObject p0, java.lang.String p1, int p2) {
        return 0;
    }
    public static <T> T getProvider(java.lang.String p0) {
        return null;
    }
    public static java.lang.String getString(android.os.Bundle p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static java.lang.Object getVersion() {
        return null;
    }
    public static java.lang.Object handleTinyAppKeyEvent(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static boolean isDebug() {
        return false;
    }
    public static boolean isDebuggable(java.lang.Object p0) {
        return false;
    }
    public static boolean isInTinyProcess() {
        return false;
    }
    public static boolean isMainProcess() {
        return false;
    }
    public static java.lang.String loadJSScriptTag() {
        return null;
    }
    public static com.alibaba.fastjson.JSONObject parseObject(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object runNotOnMain(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public java.lang.Object runOnMain(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object runOnMain(java.lang.Object p0, int p1) {
        return null;
    }
    public static java.lang.Object runOnMain(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object runOnMain(java.lang.Runnable p0) {
        return null;
    }
    public static java.lang.Object runOnMain(java.lang.Runnable p0, int p1) {
        return null;
    }
}
