package com.calvidor.lib.exception;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * The one failure type handed to IResult.onFail: wraps any throwable with a code and a message
 * fit to show the user.
 */
public class HandleException extends RuntimeException {

    /** 无网络 */
    public static final int NETWORK_UNAVAILABLE = 10009;
    public static final int UNKNOWN_HOST = 10404;
    public static final int SOCKET_TIMEOUT = 10408;
    public static final int INTERRUPTED_IO = 10504;
    public static final int IO = 10505;
    public static final int JSON_IO = 10506;
    public static final int OTHER = 10507;
    public static final int JSON_PARSE = 10508;

    private final int code;
    private final String msg;

    /**
     * code may also be an HTTP status, since the download and request paths pass response.code().
     */
    public HandleException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    /**
     * Branch order matters. SocketTimeoutException is an InterruptedIOException, both are
     * IOExceptions, and Gson's JsonIOException extends JsonParseException, so each subtype is
     * tested before its parent.
     */
    public HandleException(Throwable e) {
        super(e == null ? null : e.getMessage(), e);
        // Rewrapping keeps the original code and message, so wrapping twice changes nothing shown.
        if (e instanceof HandleException) {
            this.code = ((HandleException) e).getCode();
            this.msg = ((HandleException) e).getMsg();
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            this.code = UNKNOWN_HOST;
            this.msg = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            this.code = SOCKET_TIMEOUT;
            this.msg = "网络连接超时，请稍后重试";
        } else if (e instanceof InterruptedIOException) {
            this.code = INTERRUPTED_IO;
            this.msg = "网络请求中断，请稍后重试";
        } else if (e instanceof JsonIOException) {
            this.code = JSON_IO;
            this.msg = "数据读取失败";
        } else if (e instanceof JsonParseException) {
            this.code = JSON_PARSE;
            this.msg = "数据解析失败";
        } else if (e instanceof IOException) {
            this.code = IO;
            this.msg = "网络异常，请稍后重试";
        } else {
            this.code = OTHER;
            String message = e == null ? null : e.getMessage();
            // An empty or null message falls back to a generic text.
            this.msg = TextUtils.isEmpty(message) ? "未知错误" : message;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the user-facing msg, which for mapped types differs from the cause's message passed
     * to super.
     */
    @Override
    public String getMessage() {
        return msg;
    }
}
