package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * 后台执行 call()，在主线程回调 onSuccess（结果）或 handleOnException（异常）。
 */
public abstract class BaseAsyncTask<T> implements Callable<T> {

    /**
     * Bound to the main looper, so onSuccess and handleOnException always run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context context;

    public BaseAsyncTask(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new thread and runs call() again; nothing cancels it, and context stays
     * referenced until the callback runs.
     */
    public void execute() {
        new Thread() {
            @Override
            public void run() {
                // Only Exception is caught; an Error from call() ends the thread with no callback.
                try {
                    final T result = call();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            handleOnException(e);
                        }
                    });
                }
            }
        }.start();
    }

    protected abstract void onSuccess(T t);

    /**
     * Does nothing by default, so a failure is silent unless a subclass overrides this.
     */
    protected void handleOnException(Exception e) {
    }
}
