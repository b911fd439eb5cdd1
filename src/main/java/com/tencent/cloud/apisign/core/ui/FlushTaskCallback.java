/*
 * Runs the wrapped flush task on both success and error, so the log is flushed whatever the
 * awaited operation returned.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** Adapts a flush task to the result contract. */
public final class FlushTaskCallback implements ResultListener<Void> {

    public final LogFlushTask task;

    public FlushTaskCallback(LogFlushTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(Void value) {
        task.run();
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        task.run();
    }
}
