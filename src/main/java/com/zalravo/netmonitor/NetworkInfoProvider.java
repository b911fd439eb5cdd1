package com.zalravo.netmonitor;

/**
 * 网络环境提供者：每条请求记录结束时取一次当前网络类型（如 WIFI / CELLULAR / NONE）
 */
public interface NetworkInfoProvider {

    /**
     * Without a provider set, the monitor records UNKNOWN instead.
     */
    String getNetType();
}
