package com.zalravo.lib_zstatistics.sdk.base;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;

/**
 * 事件订阅者
 */
public interface Subscriber<T> {

    /**
     * Exceptions from onEvent during OnStartServiceEvent reach Event.send, which logs them.
     */
    void onEvent(SDKCenter center, T event) throws Exception;
}
