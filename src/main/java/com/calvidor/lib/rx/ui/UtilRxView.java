package com.calvidor.lib.rx.ui;

import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.RetrofitManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Click and text streams of views: repeated clicks inside the window are dropped, text is
 * delivered once typing has paused for the window.
 */
public final class UtilRxView {

    private UtilRxView() {
    }

    public static Observable<Object> clicks(View view, long windowDuration) {
        // Keeps the first click of each window, given in milliseconds. For example, with a window
        // of 500, clicks at 0, 200 and 600 ms deliver those at 0 and 600.
        return RxView.clicks(view).throttleFirst(windowDuration, TimeUnit.MILLISECONDS).map(o -> (Object) o);
    }

    /**
     * Dispose the returned subscription to stop listening; it holds the view.
     */
    public static Disposable clicks(View view, long windowDuration, IResultSuccess<Object> result) {
        return subscribe(clicks(view, windowDuration), result);
    }

    public static Observable<CharSequence> afterTextChangeEvents(TextView view, long timeout) {
        // skipInitialValue drops the current text emitted on subscribe, so only edits are
        // delivered. debounce emits on a computation thread, hence the switch back to the main
        // thread.
        return RxTextView.afterTextChangeEvents(view).skipInitialValue()
                .debounce(timeout, TimeUnit.MILLISECONDS)
                .map(UtilRxView::text)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Disposable afterTextChangeEvents(TextView view, long timeout, IResultSuccess<CharSequence> result) {
        return subscribe(afterTextChangeEvents(view, timeout), result);
    }

    public static Observable<CharSequence> textChanges(TextView view, long timeout) {
        return RxTextView.textChanges(view).skipInitialValue()
                .debounce(timeout, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .map(s -> (CharSequence) s)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Disposable textChanges(TextView view, long timeout, IResultSuccess<CharSequence> result) {
        return subscribe(textChanges(view, timeout), result);
    }

    private static CharSequence text(TextViewAfterTextChangeEvent event) {
        // Empty text when the event carries no Editable.
        return event.editable() == null ? "" : event.editable().toString();
    }

    private static <T> Disposable subscribe(Observable<T> observable, IResultSuccess<T> result) {
        // No subscribeOn: RxBinding must be subscribed on the main thread, so these helpers are
        // called there.
        return observable.subscribe(result::onSuccess, e -> result.onFail(RetrofitManager.toHandleException(e)));
    }
}
