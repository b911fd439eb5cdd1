package com.calvidor.lib.utils;

import android.util.Log;

/**
 * Logcat with a tag given as text or as the class that logs.
 */
public final class UtilLog {

    private UtilLog() {
    }

    /**
     * A class gives its simple name. For an anonymous class that is "".
     */
    private static String tag(Object tag) {
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        // Any other tag, null included, is logged as its string form, so null becomes "null".
        return String.valueOf(tag);
    }

    public static void d(Object tag, String msg) {
        // A null message is logged as the text "null".
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void i(Object tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void w(Object tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void e(Object tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }
}
