/*
 * Base activity that fixes the setup order for subclasses: window input mode, layout inflation,
 * status bar, view binding, then data loading. Click handling goes through throttled RxBinding
 * streams whose subscriptions are handed to putDisposable, and each click that gets through is
 * routed to onSingleClick.
 */
package com.zalravo.plugin.wisdom;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class WisdomBaseActivity<VM extends BaseViewModel> extends AbstractLifecycleActivity<VM> {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Read when a view is bound, so changing it affects only views bound afterwards.
     */
    protected long defaultWindowDuration = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The layout must be set before bindView so subclasses can look up its views.
        setContentView(getLayout());
        initStatus();
        bindView(savedInstanceState);
        initData();
    }

    /**
     * 初始化
     */
    private void init() {
        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 点击事件流（节流）
     */
    private Observable<Object> bindClickEventOb(View view) {
        // throttleFirst passes the first click and drops others inside the window; with 500 ms,
        // taps at 0, 200 and 600 ms yield clicks at 0 and 600.
        return RxView.clicks(view).throttleFirst(defaultWindowDuration, TimeUnit.MILLISECONDS);
    }

    /**
     * 绑定点击事件
     */
    protected void bindClickEvent(final View view) {
        putDisposable(bindClickEventOb(view).subscribe(object -> onSingleClick(view)));
    }

    /**
     * 当前接面所拥有的layout
     */
    protected abstract int getLayout();


    /**
     * 绑定view
     */
    protected abstract void bindView(Bundle savedInstanceState);


    /**
     * 点击事件
     */
    protected void onSingleClick(View view) {

    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化状态栏
     */
    protected void initStatus() {
        UtilStatus.initStatus(this, -1);
    }
}
