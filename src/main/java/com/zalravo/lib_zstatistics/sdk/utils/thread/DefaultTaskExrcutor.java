package com.zalravo.lib_zstatistics.sdk.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 单个IO线程按提交顺序执行任务
 */
public class DefaultTaskExrcutor extends AbsTaskExecutor {

    /**
     * With a single thread, tasks never overlap and run in submission order. A long task delays
     * every other task, including the repeating ones.
     */
    private final ScheduledExecutorService mDiskIO = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "zstatistics_io");
        // The thread is a daemon so it does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Future<?> executeOnDiskIO(Runnable runnable) {
        return mDiskIO.submit(runnable);
    }

    @Override
    public boolean executeOnDiskIO(Runnable runnable, long delay) {
        mDiskIO.schedule(runnable, delay, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public boolean fixedDelayExecute(Runnable runnable, long delay) {
        // If a run throws, all later runs are stopped.
        mDiskIO.scheduleWithFixedDelay(runnable, delay, delay, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public boolean postToMainThread(Runnable runnable) {
        return mMainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
