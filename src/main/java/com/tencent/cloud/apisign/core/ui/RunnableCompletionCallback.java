/*
 * Runs the wrapped GuardedRunnable on both result and error, ignoring the value and the error, so
 * the continuation proceeds whatever the outcome.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** Adapts a nullary async callback to the result contract. */
public final class RunnableCompletionCallback implements ResultListener<Void> {

    public final GuardedRunnable callback;

    public RunnableCompletionCallback(GuardedRunnable callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Void value) {
        callback.run();
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        callback.run();
    }
}
