/*
 * Lazily creates one process-wide task executor that forwards every call to a replaceable
 * delegate, which starts as a DefaultTaskExrcutor. Two static Executor adapters call getInstance()
 * on each execute(): one routes to postToMainThread and the other to executeOnDiskIO. This lets
 * callers that need a plain java.util.concurrent.Executor share the same routing. setDelegate
 * changes the target for all later calls, including calls made through the adapters.
 */
package com.zalravo.lib_zstatistics.sdk.utils.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class TaskExecutorImpl extends AbsTaskExecutor {

    /**
     * Written only once, under the class lock; volatile lets the unlocked first check in
     * getInstance see a fully constructed instance.
     */
    private static volatile AbsTaskExecutor sInstance;

    private TaskExecutorImpl() {
    }

    public static Executor getIOThreadExecutor() {
        return sIOThreadExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return sMainThreadExecutor;
    }

    /**
     * 主线程Executor
     */
    private static final Executor sMainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().postToMainThread(command);
        }
    };

    /**
     * IO线程Executor
     */
    private static final Executor sIOThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().executeOnDiskIO(command);
        }
    };

    private AbsTaskExecutor mDefaultTaskExecutor = new DefaultTaskExrcutor();
    /**
     * Each overridden method reads this field at call time, so a delegate set later also applies
     * to runnables passed through the static adapters.
     */
    private AbsTaskExecutor mDelegate = mDefaultTaskExecutor;

    /**
     * Double-checked locking: once the instance is set, the fast path skips the lock, and the
     * second check inside the lock stops two racing threads from each building an instance.
     */
    public static AbsTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (TaskExecutorImpl.class) {
            if (sInstance == null) {
                sInstance = new TaskExecutorImpl();
            }
        }
        return sInstance;
    }

    @Override
    public Future<?> executeOnDiskIO(Runnable runnable) {
        return mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean executeOnDiskIO(Runnable runnable, long delay) {
        return mDelegate.executeOnDiskIO(runnable, delay);
    }

    @Override
    public boolean fixedDelayExecute(Runnable runnable, long delay) {
        return mDelegate.fixedDelayExecute(runnable, delay);
    }

    @Override
    public boolean postToMainThread(Runnable runnable) {
        return mDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    /**
     * Passing null makes every later forwarded call, and every execute() on the adapters, throw
     * NullPointerException.
     */
    public void setDelegate(AbsTaskExecutor delegate) {
        mDelegate = delegate;
    }

}
