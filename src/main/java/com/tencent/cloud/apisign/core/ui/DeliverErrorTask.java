package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** Task to deliver error result to callback on main thread. */

public final class DeliverErrorTask implements Runnable {
    public final AsyncCaTask task;
    public final ApiSignIdentityError error;

    public DeliverErrorTask(AsyncCaTask task, ApiSignIdentityError error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        // This is delivered on the thread that runs it. AsyncCaTask posts it to the main handler
        // when it is off the main thread.
        task.callback.onError(error);
    }
}
