package com.zalravo.zlog.upload;

public class NetworkResponse {
    /** HTTP状态码，请求未发出时为 -1 */
    public int code;
    /**
     * Response text, or the exception message when code is -1.
     */
    public String body;

    public NetworkResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
