package com.calvidor.lib.rx;

/**
 * Success-only result whose failures are silent.
 */
public interface IResultSuccessNoFail<T> extends IResultSuccess<T> {

    /**
     * A marker only: BaseViewModel shows no failure dialog for results of this type.
     */
    @Override
    void onSuccess(T t) throws Exception;
}
