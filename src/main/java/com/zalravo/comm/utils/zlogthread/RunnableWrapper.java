/*
 * Runs either a Runnable or a Callable as a named task and reports start, result, error and
 * completion to a CallbackDelegate built from the Configs.
 */
package com.zalravo.comm.utils.zlogthread;

import java.util.concurrent.Callable;

final class RunnableWrapper implements Runnable {
    private String name;
    private CallbackDelegate delegate;

    private Runnable runnable;
    private Callable callable;

    RunnableWrapper(Configs configs) {
        this.name = configs.name;
        this.delegate = new CallbackDelegate(configs.callback, configs.deliver, configs.asyncCallback);
    }

    RunnableWrapper setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    RunnableWrapper setCallable(Callable callable) {
        this.callable = callable;
        return this;
    }

    @Override
    public void run() {
        Tools.resetThread(Thread.currentThread(), name, delegate);
        delegate.onStart(name);
        // A set runnable takes precedence over a callable. Only the callable's result or exception
        // reaches the delegate.
        if (runnable != null) {
            runnable.run();
        } else if (callable != null) {
            try {
                Object ret = callable.call();
                delegate.onSuccess(ret);
            } catch (Exception e) {
                delegate.onError(name, e);
            }
        }
        // Still reached after a caught callable exception, but skipped if the runnable throws.
        delegate.onCompleted(name);
    }
}
