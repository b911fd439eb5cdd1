/*
 * Runs one CaCall and hands its outcome to a ResultListener on the main thread. run() invokes the
 * call, then wraps the value in a DeliverResultTask or the mapped error in a DeliverErrorTask.
 * That task runs inline when already on the main looper, otherwise it is posted to the owner's
 * main handler.
 */
package com.tencent.cloud.apisign.core.ui;

import android.os.Looper;
import android.util.Log;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

import java.io.IOException;

/** Single CA service task that can be executed asynchronously */

public final class AsyncCaTask implements Runnable {
    public final ServiceBundle owner;
    public final CaCall caSource;
    public final ResultListener callback;

    public AsyncCaTask(ServiceBundle owner, CaCall caSource, ResultListener callback) {
        this.owner = owner;
        this.caSource = caSource;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Object result = caSource.call();
            MainHandlerHolder holder = owner.main;
            DeliverResultTask task = new DeliverResultTask(this, result);
            // Inline delivery on the main thread sits inside the try, so an exception thrown by
            // onResult is caught and also reported through onError.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                holder.mainHandler.post(task);
            }
        } catch (Exception e) {
            // Expected: CaServiceException, IOException; any other exception is logged
            if (!(e instanceof CaServiceException || e instanceof IOException)) {
                Log.e("AsyncCaService", "Unexpected exception in CA call", e);
            }
            ApiSignIdentityError error = ApiSignErrorMapper.toApiSignError(e);
            MainHandlerHolder holder = owner.main;
            DeliverErrorTask task = new DeliverErrorTask(this, error);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                holder.mainHandler.post(task);
            }
        }
    }
}
