package com.drasazo.zhwl_android.common;

import android.util.Log;

/**
 * 日志输出。
 */
public class LOG {

    /**
     * String.valueOf turns a null message into "null"; android Log throws on a null message.
     */
    public static void E(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void I(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void D(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
