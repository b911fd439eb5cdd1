/*
 * Unchecked exception for SDK startup failures, such as the wrapper SDKInitializer throws when
 * booting fails, built from a message, a cause or both.
 */
package com.allevel.kunlunjyk.zyzx.sdk.startup;

public class SDKStartupException extends RuntimeException {
    public SDKStartupException(String detailMessage) {
        super(detailMessage);
    }

    public SDKStartupException(Throwable throwable) {
        super(throwable);
    }

    public SDKStartupException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
