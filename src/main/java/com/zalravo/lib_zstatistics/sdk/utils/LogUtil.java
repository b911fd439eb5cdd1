package com.zalravo.lib_zstatistics.sdk.utils;

import android.util.Log;

/**
 * SDK日志，调试模式下输出
 */
public final class LogUtil {
    private static final String TAG = "ZStatistics";
    /**
     * Off until setDebugEnabled(true) is called. Every level is silent by default.
     */
    private static volatile boolean debugEnabled;

    private LogUtil() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Parts are joined with no separator, and a null part appears as "null".
     */
    private static String join(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * The arguments are still evaluated by the caller when logging is off.
     */
    public static void d(Object... msg) {
        if (debugEnabled) Log.d(TAG, join(msg));
    }

    public static void i(Object... msg) {
        if (debugEnabled) Log.i(TAG, join(msg));
    }

    public static void w(Object... msg) {
        if (debugEnabled) Log.w(TAG, join(msg));
    }

    public static void e(Object... msg) {
        if (debugEnabled) Log.e(TAG, join(msg));
    }
}
