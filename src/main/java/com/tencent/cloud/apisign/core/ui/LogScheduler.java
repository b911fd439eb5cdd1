/*
 * Owns one daemon scheduled-executor thread that runs all log flushes and uploads, plus at most
 * one pending delayed flush, which schedule replaces and cancelPending clears.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 日志上报调度器
 * <p>在单个后台守护线程上调度日志刷新与上报任务。
 */
public final class LogScheduler {
    /** 用于执行上报任务的后台线程池 */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "apisign-log-uploader");
        t.setDaemon(true);
        return t;
    });
    /** 待调度的延迟刷新任务引用 */
    public ScheduledFuture pendingTask;

    /** 取消已有任务后调度日志刷新任务，3 秒延迟后执行 */
    public final synchronized void schedule(DelayedFlushTask task) {
        cancelPending();
        // A new call resets the countdown, so only one delayed flush is ever pending.
        pendingTask = executor.schedule(task, 3000, TimeUnit.MILLISECONDS);
    }

    /** 取消待调度的刷新任务 */
    public final synchronized void cancelPending() {
        Future task = pendingTask;
        if (task != null) {
            // Passing false lets a flush that is already running finish.
            task.cancel(false);
            pendingTask = null;
        }
    }
}
