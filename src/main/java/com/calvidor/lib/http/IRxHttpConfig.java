package com.calvidor.lib.http;

/**
 * Timeouts, in milliseconds, of an HTTP client; 0 means none.
 */
public interface IRxHttpConfig {

    long getConnectTimeout();

    long getReadTimeout();

    long getWriteTimeout();

    /**
     * Limit on the whole call; the services here default it to 0.
     */
    long getCallTimeout();
}
