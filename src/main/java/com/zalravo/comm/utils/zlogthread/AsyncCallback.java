/*
 * Receives a task's outcome: its result on success, or the thrown error.
 */
package com.zalravo.comm.utils.zlogthread;

public interface AsyncCallback<T> {
    void onSuccess(T result);

    void onFailed(Throwable throwable);
}
