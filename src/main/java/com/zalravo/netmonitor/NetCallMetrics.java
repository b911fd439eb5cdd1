package com.zalravo.netmonitor;

/**
 * 一次请求的记录：请求信息、结果、体积、环境与各阶段时间点（System.nanoTime，未发生为 0）
 */
final class NetCallMetrics {

    String method;
    String scheme;
    boolean https;
    String host;
    String path;
    String urlPattern;
    String url;
    /**
     * -1 means no status. isHttpSuccess is false for it.
     */
    int statusCode = -1;
    String protocol;
    String error;
    String errorType;
    /**
     * -1 marks an unknown size, for both requestBytes and responseBytes.
     */
    long requestBytes = -1;
    long responseBytes = -1;
    String netType;
    String proxyType;
    /**
     * -1 means the timeout was not recorded.
     */
    long timeoutConnectMs = -1;
    long timeoutReadMs = -1;
    long timeoutWriteMs = -1;
    long timeoutCallMs = -1;
    boolean logged;

    long callStart;
    long callEnd;
    long dnsStart;
    long dnsEnd;
    long connectStart;
    long connectEnd;
    long secureStart;
    long secureEnd;
    long requestStart;
    long requestEnd;
    long responseStart;
    long responseEnd;

    boolean isHttpSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    long totalMs() {
        return span(callStart, callEnd);
    }

    long dnsMs() {
        return span(dnsStart, dnsEnd);
    }

    /** 建连：不含 TLS 握手 */
    long tcpMs() {
        // With TLS, TCP time ends at secureStart. Without TLS, it ends at connectEnd.
        return span(connectStart, secureStart != 0 ? secureStart : connectEnd);
    }

    long tlsMs() {
        return span(secureStart, secureEnd);
    }

    /** 首包：请求发完到响应头开始 */
    long ttfbMs() {
        return span(requestEnd, responseStart);
    }

    long requestSendMs() {
        return span(requestStart, requestEnd);
    }

    long responseRecvMs() {
        return span(responseStart, responseEnd);
    }

    /**
     * Returns -1 when either end is 0 (not reached) or the ends are out of order. Otherwise
     * nanoseconds are cut to whole ms, e.g. 2,499,999 ns gives 2.
     */
    private static long span(long start, long end) {
        if (start == 0 || end == 0 || end < start) {
            return -1;
        }
        return (end - start) / 1_000_000L;
    }
}
