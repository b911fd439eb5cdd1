/*
 * Runs requests and tasks on the io scheduler and delivers their items, errors and completion on
 * the main thread. Every page-facing call (setValue, loading, toast and dialog) goes through post,
 * which moves to the main thread, appends to uiEvents and bumps uiEventCount. The page observes
 * getUIEvent and then drains pollUIEvent until it returns null. All execute overloads end in the
 * boolean/Observable/IResult one, whose subscription is kept in disposables and disposed when the
 * view model is cleared.
 */
package com.calvidor.lib.mvvm.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.dialog.DialogBuilder;

import java.util.ArrayDeque;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the pages' view models. Runs requests and other tasks off the main thread and hands
 * their outcome to an IResult on the main thread; talks to its page through setValue (a call of
 * the page's LiveDataMatch method of that name) and the loading/toast/dialog requests.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Bound to the main looper, so post can move work from any thread onto the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Page requests (NetWorkState, LiveDataMatchValue) waiting for the page, in order. */
    private final ArrayDeque<Object> uiEvents = new ArrayDeque<>();
    /**
     * Holds eventSeq rather than the event, so each post sets a new value; LiveData hands only the
     * latest value to an inactive observer, which is why the events themselves wait in uiEvents.
     */
    private final MutableLiveData<Integer> uiEventCount = new MutableLiveData<>();
    /**
     * Only ever incremented, on the main thread; the first post sets 1, the next 2, and so on.
     */
    private int eventSeq;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel() {
        // Runs during construction, before a subclass's own fields are initialised, so an override
        // must return its answer without reading those fields.
        if (eventOnOff()) {
            putDisposable(RxBusEventManager.register(this));
        }
    }

    /** True lets this view model's RxBusEvent methods receive events. */
    public boolean eventOnOff() {
        return false;
    }

    /** Changes whenever a page request is queued; the page then drains pollUIEvent(). */
    public LiveData<Integer> getUIEvent() {
        return uiEventCount;
    }

    /** Next queued page request (a NetWorkState or a LiveDataMatchValue), or null. */
    public Object pollUIEvent() {
        return uiEvents.poll();
    }

    /** Calls the page's LiveDataMatch method named action with args. */
    public void setValue(String action, Object... args) {
        // A bare null passed for the varargs arrives as a null array; it becomes a one-element
        // array holding null, so the page's method still gets one null argument.
        post(new LiveDataMatchValue(action, args == null ? new Object[]{null} : args));
    }

    public void showLoading(boolean cancelable) {
        post(NetWorkState.showLoading(cancelable));
    }

    public void hideLoading() {
        post(NetWorkState.hideLoading());
    }

    public void showToast(CharSequence message) {
        post(NetWorkState.showToast(message));
    }

    public void showDialogToast(CharSequence message) {
        post(NetWorkState.showDialogToast(message));
    }

    public void showDialog(DialogBuilder dialogBuilder) {
        post(NetWorkState.showDialog(dialogBuilder));
    }

    public void postEvent(Object event) {
        RxBusEventManager.postEvent(event);
    }

    public void putDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every running subscription, so no result reaches an IResult after the view
        // model is cleared.
        disposables.clear();
    }

    // ---- requests ----
    // With a request, the result states the reply type: Kotlin callers may write it with other
    // type arguments or nullability than the request has, so it is only required to fit the
    // request's type. A task's result takes the task's type.

    /** Sends the request; its reply is not looked at. */
    public <T> void execute(OutreachRequest<T> request) {
        // Goes straight to the Observable overload with the request's task, since there is no
        // loading flag to carry.
        execute(false, request.getTask(), new EmptyResult<T>());
    }

    public <T> void execute(OutreachRequest<?> request, IResult<T> result) {
        execute(false, request, result);
    }

    public <R, T extends R> void execute(OutreachRequest<? extends R> request, IResultSuccess<T> result) {
        // The cast selects the IResult overload; without it, overload resolution would pick this
        // method again and it would call itself.
        execute(false, request, (IResult<T>) result);
    }

    /** showLoading true shows the loading dialog until the outcome is delivered. */
    public <T> void execute(boolean showLoading, OutreachRequest<?> request, IResult<T> result) {
        execute(showLoading, request.getTask(), result);
    }

    public <R, T extends R> void execute(boolean showLoading, OutreachRequest<? extends R> request, IResultSuccess<T> result) {
        execute(showLoading, request, (IResult<T>) result);
    }

    /** Runs the task; its reply is not looked at. */
    public <T> void execute(Observable<T> task) {
        execute(false, task, new EmptyResult<T>());
    }

    public <T> void execute(Observable<?> task, IResult<T> result) {
        execute(false, task, result);
    }

    public <T> void execute(Observable<T> task, IResultSuccess<T> result) {
        execute(false, task, (IResult<T>) result);
    }

    public <T> void execute(boolean showLoading, Observable<T> task, IResultSuccess<T> result) {
        execute(showLoading, task, (IResult<T>) result);
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(boolean showLoading, Observable<?> task, final IResult<T> result) {
        if (showLoading) {
            // The loading shown here is not cancelable.
            showLoading(false);
        }
        // A one-element array so the lambdas below can set and read the flag; it records whether
        // any item reached result.
        final boolean[] delivered = new boolean[1];
        // The task's items are handed to result as T without a type check.
        putDisposable(((Observable<T>) task).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (showLoading) {
                        // Hides loading on every item, so a task that emits several items hides it
                        // once per item.
                        hideLoading();
                    }
                    delivered[0] = true;
                    result.onSuccess(t);
                }, e -> {
                    if (showLoading) {
                        hideLoading();
                    }
                    onFail(result, RetrofitManager.toHandleException(e));
                }, () -> {
                    // Hides loading only when the task completed without emitting anything,
                    // because otherwise the item handler already hid it; for example, an empty
                    // Observable reaches only this branch.
                    if (showLoading && !delivered[0]) {
                        hideLoading();
                    }
                }));
    }

    public <T> void execute(Flowable<?> task, IResult<T> result) {
        execute(false, task.toObservable(), result);
    }

    public <T> void execute(Flowable<T> task, IResultSuccess<T> result) {
        execute(false, task.toObservable(), (IResult<T>) result);
    }

    public <T> void execute(boolean showLoading, Flowable<?> task, IResult<T> result) {
        execute(showLoading, task.toObservable(), result);
    }

    public <T> void execute(boolean showLoading, Flowable<T> task, IResultSuccess<T> result) {
        execute(showLoading, task.toObservable(), (IResult<T>) result);
    }

    /**
     * A success-only result that keeps the default onFail shows the failure as a dialog toast;
     * IResultSuccessNoFail stays silent.
     */
    private void onFail(IResult<?> result, HandleException e) {
        result.onFail(e);
        if (result instanceof IResultSuccess && !(result instanceof IResultSuccessNoFail)) {
            try {
                if (result.getClass().getMethod("onFail", HandleException.class).getDeclaringClass() == IResultSuccess.class) {
                    showDialogToast(e.getMsg());
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
    }

    private void post(final Object event) {
        // uiEvents is an ArrayDeque, which has no locking, so it is only touched on the main
        // thread; calls from other threads are reposted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiEvents.add(event);
            uiEventCount.setValue(++eventSeq);
        } else {
            // Reposts the same call, so on the main thread it takes the branch above.
            MAIN.post(() -> post(event));
        }
    }

    /** One setValue call: the action and its arguments. */
    public static final class LiveDataMatchValue {
        private final String action;
        private final Object[] args;

        /**
         * Keeps the given args array as it is, without copying it.
         */
        LiveDataMatchValue(String action, Object[] args) {
            this.action = action;
            this.args = args;
        }

        public String getAction() {
            return action;
        }

        public Object[] getArgs() {
            return args;
        }
    }
}
