package com.calvidor.lib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.mvvm.service.NetWorkState;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.ToastDialog;
import com.calvidor.lib.ui.dialog.WaitDialog;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base page bound to view models: carries out their setValue calls on its LiveDataMatch methods
 * and their loading/toast/dialog requests, and receives RxBusEvent events while it lives.
 */
public abstract class AbstractLifecycleActivity<VM extends BaseViewModel> extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Set<BaseViewModel> boundViewModels = new HashSet<>();
    private VM viewModel;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and disposed in onDestroy through disposables, so bus events reach only
        // a living page.
        putDisposable(RxBusEventManager.register(this));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        // Dismisses a wait dialog still showing, so its window does not outlive the page.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The view model of the type argument. */
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (viewModel == null) {
            // Resolved once from the class's type arguments. Falls back to BaseViewModel when no
            // subclass names one.
            viewModel = (VM) getViewModel(UIHostHelper.viewModelClass(getClass()));
        }
        return viewModel;
    }

    /** The page's view model of that class, created and bound on first use. */
    public <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        // The provider returns the same model across recreation. The set tracks only whether this
        // page instance already observes it.
        T model = new ViewModelProvider(this).get(clazz);
        if (boundViewModels.add(model)) {
            // Observed with the page as owner: requests queued while the page is stopped, or
            // before it was recreated, are drained together and in order once it is active.
            model.getUIEvent().observe(this, count -> {
                Object event;
                while ((event = model.pollUIEvent()) != null) {
                    if (event instanceof NetWorkState) {
                        setNetWorkState((NetWorkState) event);
                    } else {
                        // Only NetWorkState and LiveDataMatchValue are ever queued, so this cast
                        // holds.
                        BaseViewModel.LiveDataMatchValue value = (BaseViewModel.LiveDataMatchValue) event;
                        UIHostHelper.dispatch(this, value.getAction(), value.getArgs());
                    }
                }
            });
        }
        return model;
    }

    /** Carries out a view model's loading, toast or dialog request. */
    public void setNetWorkState(NetWorkState state) {
        switch (state.getType()) {
            case NetWorkState.SHOW_LOADING:
                showLoading(state.isCancelable());
                break;
            case NetWorkState.HIDE_LOADING:
                hideLoading();
                break;
            case NetWorkState.TOAST:
                showToast(state.getMessage());
                break;
            case NetWorkState.DIALOG_TOAST:
                showDialogToast(state.getMessage());
                break;
            case NetWorkState.DIALOG:
                showDialog(state.getDialogBuilder());
                break;
            default:
                break;
        }
    }

    public void showLoading(boolean cancelable) {
        // A finishing page shows no dialog, since its window may already be going.
        if (isFinishing()) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = WaitDialog.newToastDialog(this);
        }
        // Applied even when the dialog is already showing, so the latest request sets it.
        waitDialog.setCancelable(cancelable);
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void showToast(CharSequence message) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The message in a one-button dialog. */
    public void showDialogToast(CharSequence message) {
        // Skipped when empty, so the dialog never opens blank.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showDialog(new DialogBuilder().setTitle("提示").setMessage(message).setHideCancel(true));
    }

    public void showDialog(DialogBuilder dialogBuilder) {
        if (dialogBuilder != null && !isFinishing()) {
            ToastDialog.newToastDialog(this).show(dialogBuilder);
        }
    }

    public void putDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void postEvent(Object event) {
        RxBusEventManager.postEvent(event);
    }
}
