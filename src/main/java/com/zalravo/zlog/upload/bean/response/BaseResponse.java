/*
 * Common reply for both log upload calls: a status code and message.
 */
package com.zalravo.zlog.upload.bean.response;

public class BaseResponse {

    public int code;
    public String message;
}
