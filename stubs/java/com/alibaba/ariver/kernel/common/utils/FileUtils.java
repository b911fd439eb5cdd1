// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

public class FileUtils {
    public FileUtils() {
    }
    public static boolean create(java.lang.String p0) {
        return false;
    }
    public static boolean create(java.lang.String p0, boolean p1) {
        return false;
    }
    public static boolean exists(java.io.File p0) {
        return false;
    }
    public static java.lang.String getFileExtensionFromUrl(java.lang.String p0) {
        return null;
    }
    public static java.lang.String getMimeType(java.lang.String p0) {
        return null;
    }
}
