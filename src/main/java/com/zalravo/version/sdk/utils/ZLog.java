package com.zalravo.version.sdk.utils;

import android.util.Log;

public class ZLog {
    private static final String TAG = "ZVersion";

    public static void i(String tag, String msg) {
        // Every line is logged under the single tag ZVersion, with the caller's tag as a message
        // prefix.
        Log.i(TAG, tag + " " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + " " + msg, e);
    }
}
