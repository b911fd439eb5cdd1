package com.zalravo.comm.utils.zlogthread;

import java.util.concurrent.Executor;

/**
 * Passes a task's lifecycle and result on to the configured callbacks, through the deliver
 * executor when one is set (for example to get them on the main thread), else on the calling
 * thread.
 */
final class CallbackDelegate implements Callback, AsyncCallback {

    private final Callback callback;
    private final Executor deliver;
    private final AsyncCallback asyncCallback;

    CallbackDelegate(Callback callback, Executor deliver, AsyncCallback asyncCallback) {
        this.callback = callback;
        this.deliver = deliver;
        this.asyncCallback = asyncCallback;
    }

    private void post(Runnable runnable) {
        if (deliver == null) {
            runnable.run();
        } else {
            deliver.execute(runnable);
        }
    }

    @Override
    public void onStart(String name) {
        if (callback != null) {
            post(() -> callback.onStart(name));
        }
    }

    @Override
    public void onCompleted(String name) {
        if (callback != null) {
            post(() -> callback.onCompleted(name));
        }
    }

    @Override
    public void onError(String name, Throwable throwable) {
        if (asyncCallback != null) {
            post(() -> asyncCallback.onFailed(throwable));
        }
        if (callback != null) {
            post(() -> callback.onError(name, throwable));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        if (asyncCallback != null) {
            post(() -> asyncCallback.onSuccess(result));
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (asyncCallback != null) {
            post(() -> asyncCallback.onFailed(throwable));
        }
    }
}
