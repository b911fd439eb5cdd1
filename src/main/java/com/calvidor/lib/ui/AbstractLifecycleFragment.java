package com.calvidor.lib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.mvvm.service.NetWorkState;
import com.calvidor.lib.ui.dialog.DialogBuilder;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment bound to view models, like AbstractLifecycleActivity. It inflates getLayout()
 * into mRoot and then calls initData(mRoot). Requests of its view models reach it through an
 * event lifecycle that follows the fragment's own and can be driven with handleLifecycleEvent and
 * activateLifecycleEvent.
 */
public abstract class AbstractLifecycleFragment<VM extends BaseViewModel> extends Fragment {

    protected View mRoot;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Set<BaseViewModel> boundViewModels = new HashSet<>();
    /**
     * A separate owner, so view model requests follow eventLifecycle rather than the fragment's
     * own lifecycle and can be let through early with activateLifecycleEvent.
     */
    private final LifecycleOwner eventOwner = new LifecycleOwner() {
        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return eventLifecycle;
        }
    };
    /**
     * The anonymous owner above reads this field only when getLifecycle is called, which happens
     * after construction.
     */
    private final LifecycleRegistry eventLifecycle = new LifecycleRegistry(eventOwner);
    private VM viewModel;

    public abstract int getLayout();

    public abstract void initData(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Disposed in onDestroy through disposables, so bus events reach only a living fragment.
        putDisposable(RxBusEventManager.register(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        mRoot = inflater.inflate(getLayout(), container, false);
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so again after a view recreated from the back stack.
        initData(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Lowered before super and raised after it in onStart and onResume, so the event lifecycle
        // stays within the fragment's own.
        handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // After ON_DESTROY, LiveData drops the observers and handleLifecycleEvent ignores all
        // further events.
        handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        disposables.clear();
        super.onDestroy();
    }

    /** Moves the event lifecycle that view model requests are delivered on. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        Lifecycle.State current = eventLifecycle.getCurrentState();
        // DESTROYED is final. An event whose target state is already current changes nothing, e.g.
        // onStart after activateLifecycleEvent.
        if (current == Lifecycle.State.DESTROYED || event.getTargetState() == current) {
            return;
        }
        // Passing through CREATED first avoids leaving INITIALIZED straight for another state,
        // e.g. ON_DESTROY arriving before onCreate.
        if (current == Lifecycle.State.INITIALIZED && event != Lifecycle.Event.ON_CREATE) {
            eventLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        // setCurrentState steps through each state in between, so observers see every event, e.g.
        // ON_START before ON_RESUME.
        eventLifecycle.setCurrentState(event.getTargetState());
    }

    /** Makes view model requests reach this fragment now, even before it has started. */
    public void activateLifecycleEvent() {
        if (!eventLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Raises the event lifecycle to STARTED; the fragment's own onPause and onStop later
            // lower it again.
            handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = (VM) getViewModel(UIHostHelper.viewModelClass(getClass()));
        }
        return viewModel;
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        T model = new ViewModelProvider(this).get(clazz);
        if (boundViewModels.add(model)) {
            // Requests wait in the queue while eventLifecycle is below STARTED and are drained
            // once it reaches STARTED.
            model.getUIEvent().observe(eventOwner, count -> {
                Object event;
                while ((event = model.pollUIEvent()) != null) {
                    if (event instanceof NetWorkState) {
                        setNetWorkState((NetWorkState) event);
                    } else {
                        BaseViewModel.LiveDataMatchValue value = (BaseViewModel.LiveDataMatchValue) event;
                        UIHostHelper.dispatch(this, value.getAction(), value.getArgs());
                    }
                }
            });
        }
        return model;
    }

    /** Loading, toast and dialog requests are carried out by the activity when it is a page. */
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

    /**
     * Null when the host activity is not an AbstractLifecycleActivity or the fragment is detached;
     * loading requests are then dropped.
     */
    private AbstractLifecycleActivity<?> page() {
        FragmentActivity activity = getActivity();
        return activity instanceof AbstractLifecycleActivity ? (AbstractLifecycleActivity<?>) activity : null;
    }

    public void showLoading(boolean cancelable) {
        AbstractLifecycleActivity<?> page = page();
        if (page != null) {
            page.showLoading(cancelable);
        }
    }

    public void hideLoading() {
        AbstractLifecycleActivity<?> page = page();
        if (page != null) {
            page.hideLoading();
        }
    }

    public void showToast(CharSequence message) {
        // getContext is null once the fragment is detached, and the toast is then skipped.
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showDialogToast(CharSequence message) {
        AbstractLifecycleActivity<?> page = page();
        if (page != null) {
            page.showDialogToast(message);
        } else if (!TextUtils.isEmpty(message) && getActivity() != null) {
            showDialog(new DialogBuilder().setTitle("提示").setMessage(message).setHideCancel(true));
        }
    }

    public void showDialog(DialogBuilder dialogBuilder) {
        FragmentActivity activity = getActivity();
        if (dialogBuilder != null && activity != null && !activity.isFinishing()) {
            com.calvidor.lib.ui.dialog.ToastDialog.newToastDialog(activity).show(dialogBuilder);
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
