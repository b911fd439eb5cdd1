/*
 * Base content observer that delivers change callbacks on the main looper unless a handler is
 * passed. It forwards each onChange to the abstract onChangeNew and logs any exception it throws,
 * so a failing subclass does not escape the observer callback.
 */
package com.zalravo.comm.socket;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.zalravo.zlog.ZLog;

public abstract class ContentObserverListener extends ContentObserver {
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public ContentObserverListener() {
        super(sHandler);
    }

    public ContentObserverListener(Handler handler) {
        super(handler);
    }

    public abstract void onChangeNew(boolean selfChange);

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try {
            onChangeNew(selfChange);
        } catch (Exception e) {
            ZLog.e("ContentObserverListener", "webSocket 数据处理异常:",  e);
        }
    }
}
