package com.zalravo.zlog.loggercontainer;

import android.util.Log;

import com.zalravo.zlog.loggercontainer.base.Logger;

/**
 * 只输出到 logcat
 */
public class SimpleContainerLogger implements Logger {

    @Override
    public void println(int level, String tag, String msg) {
        // No level or interceptor filtering. flush and release have nothing to do.
        Log.println(level, tag, msg);
    }

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
