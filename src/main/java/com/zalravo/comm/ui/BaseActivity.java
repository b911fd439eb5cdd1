/*
 * Sets up each activity in a fixed order: hidden soft input with pan, portrait orientation, the
 * subclass layout and a white status bar. It then hands off to the subclass through bindView() and
 * then initData().
 */
package com.zalravo.comm.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<VM extends BaseViewModel> extends AbstractLifecycleActivity<VM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before bindView() so subclasses can find their views, and
        // initData() runs last, after the bindings exist.
        init();
        setContentView(getLayout());
        initStatus();

        bindView(savedInstanceState);
        initData();
    }

    private void init() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    protected void bindClickEvent(final View view) {
        // Passes a 500 ms interval to UtilRxView.clicks and forwards each delivered click to
        // onSingleClick(); the disposable is registered with the activity.
        Disposable subscribe = UtilRxView.clicks(view, 500, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                onSingleClick(view);
            }
        });
        putDisposable(subscribe);
    }

    protected void onSingleClick(View view) {
    }

    /**
     * Overridable; the default gives the status bar a white colour.
     */
    protected void initStatus() {
        UtilStatus.initStatus(this, Color.WHITE);
    }

    protected abstract int getLayout();

    protected abstract void bindView(Bundle savedInstanceState);

    protected abstract void initData();
}
