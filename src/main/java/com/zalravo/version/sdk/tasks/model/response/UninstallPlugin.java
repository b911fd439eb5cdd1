package com.zalravo.version.sdk.tasks.model.response;

import com.zalravo.version.sdk.tasks.model.Plugin;

/**
 * 插件检查接口的返回：code 为 "200" 时 data 是可更新的版本
 */
public class UninstallPlugin {
    private String code;
    private String msg;
    private Plugin data;

    public boolean isSuccess() {
        // Compares against the string "200". A null code gives false.
        return "200".equals(code);
    }

    public Plugin getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UninstallPlugin{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
