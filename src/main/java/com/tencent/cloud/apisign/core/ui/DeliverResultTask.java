package com.tencent.cloud.apisign.core.ui;

/** Task to deliver successful result to callback on main thread. */

public final class DeliverResultTask implements Runnable {
    public final AsyncCaTask task;
    public final Object result;

    public DeliverResultTask(AsyncCaTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        // This runs on whatever thread posts it, and it relies on the callback of the owning task
        // being non-null.
        task.callback.onResult(result);
    }
}
