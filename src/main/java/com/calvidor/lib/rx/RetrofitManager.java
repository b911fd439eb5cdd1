package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs tasks off the main thread and hands every value, or the failure, to an IResult on the
 * main thread.
 */
public final class RetrofitManager {

    private RetrofitManager() {
    }

    /**
     * Returns the subscription for the caller to dispose. Unlike BaseViewModel.execute, it shows
     * no loading dialog and no failure dialog.
     */
    public static <T> Disposable executeSigin(Observable<T> observable, final IResult<T> result) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> result.onSuccess(t), e -> result.onFail(toHandleException(e)));
    }

    public static <T> Disposable executeSigin(Flowable<T> flowable, final IResult<T> result) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> result.onSuccess(t), e -> result.onFail(toHandleException(e)));
    }

    /**
     * An existing HandleException is returned unchanged, and any other throwable is wrapped, so
     * onFail always receives one type.
     */
    public static HandleException toHandleException(Throwable e) {
        return e instanceof HandleException ? (HandleException) e : new HandleException(e);
    }
}
