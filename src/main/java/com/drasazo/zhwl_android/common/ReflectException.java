package com.drasazo.zhwl_android.common;

/**
 * JSON 反射成对象失败。
 */
public class ReflectException extends Exception {

    /**
     * Keeps the parsing failure as the cause for getCause() and stack traces.
     */
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
