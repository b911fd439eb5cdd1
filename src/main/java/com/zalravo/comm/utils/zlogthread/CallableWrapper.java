/*
 * Wraps a Callable so that Tools.resetThread prepares the running thread and the callback is told
 * of start and completion by task name.
 */
package com.zalravo.comm.utils.zlogthread;

import java.util.concurrent.Callable;

final class CallableWrapper<T> implements Callable<T> {
    private Callable<T> proxy;
    private String name;
    private Callback callback;

    CallableWrapper(Configs configs, Callable<T> callable) {
        this.name = configs.name;
        this.proxy = callable;
        this.callback = new CallbackDelegate(configs.callback, configs.deliver, configs.asyncCallback);
    }

    @Override
    public T call() throws Exception {
        Tools.resetThread(Thread.currentThread(), this.name, callback);
        if (callback != null) {
            callback.onStart(name);
        }
        // A null callable yields null. An exception from the callable propagates out of call and
        // skips onCompleted.
        T t = proxy == null ? null : proxy.call();
        if (callback != null) {
            callback.onCompleted(name);
        }
        return t;
    }

}
