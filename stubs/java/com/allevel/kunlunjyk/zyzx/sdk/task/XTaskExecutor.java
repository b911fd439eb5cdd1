// Stand-in for the oil-card SDK's task executor (com.allevel.kunlunjyk.zyzx.sdk.task): runs work on the main thread.
package com.allevel.kunlunjyk.zyzx.sdk.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class XTaskExecutor {
    private static final XTaskExecutor INSTANCE = new XTaskExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_EXECUTOR = MAIN::post;

    public static XTaskExecutor get() {
        return INSTANCE;
    }

    public static Executor getMainThreadExecutor() {
        return MAIN_EXECUTOR;
    }

    public void executeOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
