package com.zalravo.netmonitor;

/**
 * 每条请求记录落日志后回调：json 为完整 JSON，readableSummary 仅在 debug 可读摘要开启时有值
 */
public interface NetMonitorLogListener {

    /**
     * The two flags are the failed and slow verdicts of that one request.
     */
    void onLogged(String json, String readableSummary, boolean isFailed, boolean isSlow);
}
