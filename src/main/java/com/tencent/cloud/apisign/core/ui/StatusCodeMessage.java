/*
 * Immutable pair of an integer status code and its message text.
 */
package com.tencent.cloud.apisign.core.ui;

public final class StatusCodeMessage {
    public final int code;
    public final String message;

    public StatusCodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
