package com.melritix.lib_zcrash_monitor.upload.bean.response;

/**
 * Response of both upload calls in ApiService; code 0 is success.
 */
public class BaseResponse {
    /**
     * Any value other than 0 means the upload call failed; message may be null.
     */
    public int code;
    public String message;
}
