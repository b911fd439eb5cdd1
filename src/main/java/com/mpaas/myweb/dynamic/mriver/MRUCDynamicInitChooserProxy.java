/*
 * Ensures concurrent UC kernel init requests run MRUCServiceSetup.init at most once at a time and
 * share its result. triggerInit answers at once after a success; otherwise it queues the caller's
 * callback. Only the caller that flips mInitUCing from false starts the init, with the shared
 * mUCInitCallback. That callback records the outcome, clears the in-progress flag, and notifies
 * and empties the queue, so after a failure the next triggerInit retries.
 */
package com.mpaas.myweb.dynamic.mriver;

import android.content.Context;
import android.os.Bundle;

import com.mpaas.mriver.myweb.MRDefaultUCInitChooser;
import com.mpaas.mriver.myweb.MRUCServiceSetup;
import com.mpaas.mriver.nebula.api.uc.MRUCInitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MRUCDynamicInitChooserProxy extends MRDefaultUCInitChooser {

    /**
     * mHasInitSuccess stays true after one success; mInitUCing is true while an init started here
     * has not yet reported back.
     */
    private AtomicBoolean mHasInitSuccess = new AtomicBoolean(false);
    private AtomicBoolean mInitUCing = new AtomicBoolean(false);

    private List<MRUCInitCallback> mCallbackList = new CopyOnWriteArrayList<MRUCInitCallback>();

    private MRUCInitCallback mUCInitCallback = new MRUCInitCallback() {
        @Override
        public void onSuccess() {
            synchronized (MRUCDynamicInitChooserProxy.this) {
                mHasInitSuccess.set(true);
                mInitUCing.set(false);

                for (MRUCInitCallback uccallback: mCallbackList) {
                    uccallback.onSuccess();
                }
                mCallbackList.clear();
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            synchronized (MRUCDynamicInitChooserProxy.this) {
                mHasInitSuccess.set(false);
                mInitUCing.set(false);
                // The queue is copied and cleared before notifying, so a callback that calls
                // triggerInit again is queued for the new attempt rather than discarded.
                List<MRUCInitCallback> callbacks = new ArrayList<MRUCInitCallback>(mCallbackList);
                mCallbackList.clear();
                for (MRUCInitCallback uccallback: callbacks) {
                    uccallback.onFailed(code, msg);
                }
            }
        }
    };

    public boolean triggerInit(Context context, boolean localFirst, Bundle startParams, int timeout, MRUCInitCallback callback) {
        synchronized (this) {
            if (mHasInitSuccess.get()) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return true;
            }

            if (callback != null) {
                mCallbackList.add(callback);
            }
            // getAndSet returns the previous value. True means another caller's init is running
            // and this callback waits in the queue, so false is returned.
            boolean sync = mInitUCing.getAndSet(true);
            if (sync) {
                return false;
            }
        }

        // Called outside the lock; the result of MRUCServiceSetup.init is returned unchanged.
        return MRUCServiceSetup.init(localFirst, startParams, timeout, mUCInitCallback);
    }
}
