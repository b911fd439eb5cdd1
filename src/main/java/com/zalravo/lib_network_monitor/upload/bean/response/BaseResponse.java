/*
 * Minimal reply shape for the ApiService upload calls: a numeric code and a message.
 */
package com.zalravo.lib_network_monitor.upload.bean.response;

public class BaseResponse {

    public int code;
    public String message;

}
