package com.zalravo.version.sdk.utils.threads;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行
 */
public class UI_I {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void threadUI(Runnable runnable) {
        // On the main thread the runnable runs immediately and synchronously. Otherwise it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
