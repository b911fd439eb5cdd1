package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

/**
 * Outcome of a task run by BaseViewModel or RetrofitManager, delivered on the main thread.
 */
public interface IResult<T> {

    /**
     * When this throws, BaseViewModel and RetrofitManager report the exception to onFail of the
     * same result.
     */
    void onSuccess(T t) throws Exception;

    void onFail(HandleException e);
}
