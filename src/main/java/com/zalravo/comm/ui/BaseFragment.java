package com.zalravo.comm.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;

import io.reactivex.disposables.Disposable;

/**
 * The fragment counterpart of BaseActivity: subclasses supply the layout, then views are bound
 * and data loaded, in that order.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {

    /**
     * Null when the fragment is first created; replaced each time the view is made.
     */
    private Bundle savedInstanceState;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept for bindView, which runs from the base class's initData(View).
        this.savedInstanceState = savedInstanceState;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData(View view) {
        // bindView runs before initData, so views exist before data fills them.
        bindView(view, savedInstanceState);
        initData();
    }

    protected void bindClickEvent(final View view) {
        // Clicks within 500 ms of the previous one are ignored; the subscription is released with
        // the fragment.
        Disposable subscribe = UtilRxView.clicks(view, 500, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                onSingleClick(view);
            }
        });
        putDisposable(subscribe);
    }

    /**
     * Runs once per accepted click. Fragments that call bindClickEvent override it.
     */
    protected void onSingleClick(View view) {
    }

    protected abstract void bindView(View view, Bundle savedInstanceState);

    protected abstract void initData();
}
