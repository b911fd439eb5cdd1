package com.zalravo.lib_zstatistics.sdk.utils.thread;

import java.util.concurrent.Future;

/**
 * IO线程与主线程任务调度
 */
public abstract class AbsTaskExecutor {

    public abstract Future<?> executeOnDiskIO(Runnable runnable);

    public abstract boolean executeOnDiskIO(Runnable runnable, long delay);

    /**
     * In DefaultTaskExrcutor, delay is both the first wait and the gap between runs, in
     * milliseconds.
     */
    public abstract boolean fixedDelayExecute(Runnable runnable, long delay);

    public abstract boolean postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
