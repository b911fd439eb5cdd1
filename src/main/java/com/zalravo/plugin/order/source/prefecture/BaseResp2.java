/*
 * Plain holder for a reply's code, message and data, all kept as strings, with a toString that
 * quotes each field.
 */
package com.zalravo.plugin.order.source.prefecture;

public class BaseResp2 {
    public String code;
    public String msg;
    public String data;

    @Override
    public String toString() {
        return "BaseResp2{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
