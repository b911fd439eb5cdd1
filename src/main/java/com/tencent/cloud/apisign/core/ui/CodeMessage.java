/*
 * Immutable pair of a numeric error code and its message text.
 */
package com.tencent.cloud.apisign.core.ui;

/** 错误码与消息对。 */
public final class CodeMessage {

    public final String message;

    public final int code;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
