package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

/**
 * An IResult that needs only onSuccess; a failure is dropped unless onFail is overridden.
 */
public interface IResultSuccess<T> extends IResult<T> {

    @Override
    void onSuccess(T t) throws Exception;

    /**
     * If this default is kept, BaseViewModel.execute also shows e.getMsg() as a dialog toast.
     */
    @Override
    default void onFail(HandleException e) {
    }
}
