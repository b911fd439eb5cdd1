/*
 * Merges concurrent UC kernel init requests into one attempt. The first triggerInit starts
 * MRUCServiceSetup.init with a single shared callback. Calls made while that attempt runs only
 * queue their callbacks, and once it succeeds every later call is answered at once. Both flags and
 * the queue are changed under the monitor on this instance.
 */
package com.mpaas.uc.dynamic.mriver;

import android.content.Context;
import android.os.Bundle;

import com.mpaas.mriver.nebula.api.uc.MRUCInitCallback;
import com.mpaas.mriver.uc.MRDefaultUCInitChooser;
import com.mpaas.mriver.uc.MRUCServiceSetup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MRUCDynamicInitChooserProxy extends MRDefaultUCInitChooser {

    //已经init成功
    private AtomicBoolean mHasInitSuccess = new AtomicBoolean(false);
    //正在init
    private AtomicBoolean mInitUCing = new AtomicBoolean(false);
    /**
     * Callbacks waiting on the current attempt. The list is emptied after either outcome.
     */
    private List<MRUCInitCallback> mCallbackList = new CopyOnWriteArrayList<>();

    public MRUCDynamicInitChooserProxy() {
    }

    @Override
    public boolean triggerInit(Context context, boolean sync, Bundle bundle, int flag, MRUCInitCallback callback) {
        //已经init成功，直接回调。
        synchronized (this) {
            // After a success the callback runs synchronously on the caller's thread and is not
            // queued.
            if (mHasInitSuccess.get()) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return true;
            }
            //初始化回调必须添加进来
            if (callback != null) {
                mCallbackList.add(callback);
            }
            //正在init，不能进行调用
            if (mInitUCing.getAndSet(true)) {
                return false;
            }
        }
        // Runs outside the lock, passing a null context rather than the caller's. Results always
        // arrive through mUCInitCallback.
        return MRUCServiceSetup.init(null, sync, bundle, flag, mUCInitCallback);
    }

    private MRUCInitCallback mUCInitCallback = new MRUCInitCallback() {
        @Override
        public void onSuccess() {
            // Callbacks are run while the lock is held. Because Java monitors are reentrant, a
            // callback that calls triggerInit sees success and is answered immediately.
            synchronized (MRUCDynamicInitChooserProxy.this) {
                mHasInitSuccess.set(true);
                mInitUCing.set(false);
                for (MRUCInitCallback nebulaUCInitCallback : mCallbackList) {
                    nebulaUCInitCallback.onSuccess();
                }
                mCallbackList.clear();
            }
        }

        @Override
        public void onFailed(int i, String s) {
            // Both flags are reset, so the next triggerInit starts a fresh attempt. Queued
            // callbacks are dropped and then told of this failure, so one that retries stays queued.
            synchronized (MRUCDynamicInitChooserProxy.this) {
                mHasInitSuccess.set(false);
                mInitUCing.set(false);

                List<MRUCInitCallback> callbacks = new ArrayList<>(mCallbackList);
                mCallbackList.clear();
                for (MRUCInitCallback nebulaUCInitCallback : callbacks) {
                    nebulaUCInitCallback.onFailed(i, s);
                }
            }
        }
    };
}
