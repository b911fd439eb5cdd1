package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

/**
 * A result that ignores both outcomes, for fire-and-forget tasks.
 */
public class EmptyResult<T> implements IResult<T> {

    /**
     * Used by the execute overloads that take no result. It is not an IResultSuccess, so its
     * failures show no dialog either.
     */
    @Override
    public void onSuccess(T t) throws Exception {
    }

    @Override
    public void onFail(HandleException e) {
    }
}
