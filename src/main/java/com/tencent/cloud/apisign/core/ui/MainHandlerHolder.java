/*
 * Holds a Handler bound to the main looper, for posting work onto the UI thread.
 */
package com.tencent.cloud.apisign.core.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * 持有主线程 Handler。
 */
public final class MainHandlerHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainHandlerHolder() {}
}
