/*
 * Hooks that receive a task's name when it starts, completes or fails.
 */
package com.zalravo.comm.utils.zlogthread;

public interface Callback {
    void onStart(String name);

    void onCompleted(String name);

    void onError(String name, Throwable throwable);
}
