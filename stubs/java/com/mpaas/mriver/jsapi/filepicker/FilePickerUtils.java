// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public class FilePickerUtils {
    public FilePickerUtils() {
    }
    public static java.lang.Object findServiceByInterface(java.lang.String p0) {
        return null;
    }
    public static java.util.List getFileListByDirPath(java.lang.String p0) {
        return null;
    }
    public static java.lang.CharSequence getReadableFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f%s", value, units[unit]);
    }
    public static java.lang.Object runOnBackgroundThread(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object runOnMainThread(java.lang.Object p0) {
        return null;
    }
    public static java.lang.Object runOnMainThread(java.lang.Object p0, long p1) {
        return null;
    }
}
