/*
 * Base bridge extension that gives subclasses two places to run work: a cached thread pool for
 * background tasks and a Handler bound to the main looper for UI-thread tasks. The pool lives as
 * long as the extension, and onFinalized shuts it down.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述: Bridge 扩展基类, 提供后台线程池与主线程 Handler 调度能力
 */
public class CoroutineBridgeExtension extends SimpleBridgeExtension {
    private static final String TAG = "CoroutineBridgeExt";

    /**
     * Cached pool: threads are created on demand and idle ones reused, with no cap on how many
     * tasks run at once.
     */
    protected final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CoroutineBridgeExtension() {  }

    @Override
    public void onInitialized() {
        super.onInitialized();
        Log.i(TAG, "onInitialized");
    }

    @Override
    public void onFinalized() {
        super.onFinalized();
        Log.i(TAG, "onFinalized");
        // shutdownNow interrupts running tasks and drops queued ones; any launchIO call after this
        // throws RejectedExecutionException.
        ioExecutor.shutdownNow();
    }

    protected void launchIO(Runnable task) {
        ioExecutor.execute(task);
    }

    protected void launchMain(Runnable task) {
        mainHandler.post(task);
    }

    protected void launchMainDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
