package com.drasazo.zhwl_android.task;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * 页面发起的后台任务：记住发起的页面。
 */
public abstract class ZhIceAsyncTask<P, Q, R> extends AsyncTask<P, Q, R> {

    /**
     * Subclasses reach the starting page through this field for as long as the task is held.
     */
    protected Activity activity;

    public ZhIceAsyncTask(Activity activity) {
        this.activity = activity;
    }
}
