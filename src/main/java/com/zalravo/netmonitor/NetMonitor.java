package com.zalravo.netmonitor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络检测：在 OkHttpClient 上挂 EventListener，按 OkHttp 事件记录每条请求的结果与各阶段耗时，
 * 请求结束（成功或失败）时交给 {@link NetMonitorLogger} 判定慢/失败并落日志
 */
public final class NetMonitor {

    private NetMonitor() {
    }

    /**
     * 以 builder 建出挂好监测的 client；builder 上原有的 EventListener 被替换
     */
    public static OkHttpClient install(OkHttpClient.Builder builder, NetMonitorConfig config) {
        // The factory is registered before the client exists, so the built client is handed over
        // through this reference. It is set before install returns, so calls made on the returned
        // client find it.
        final AtomicReference<OkHttpClient> client = new AtomicReference<>();
        builder.eventListenerFactory(call -> {
            HttpUrl url = call.request().url();
            if (config.isIgnored(url.host(), url.encodedPath())) {
                // Ignored requests get the no-op listener, so nothing is timed or logged for them.
                return EventListener.NONE;
            }
            // A new listener per call, so each request fills its own metrics object.
            return new CallListener(config, client.get());
        });
        OkHttpClient built = builder.build();
        client.set(built);
        return built;
    }

    /** 路径中的纯数字段记为 {n}，便于同类接口归并 */
    private static String pattern(String path) {
        // Only whole numeric segments are replaced: "/order/42/items" becomes "/order/{n}/items",
        // while "/v2" and "/a/12b" stay as they are. A null path gives null.
        return path == null ? null : path.replaceAll("/\\d+(?=/|$)", "/{n}");
    }

    private static final class CallListener extends EventListener {

        private final NetMonitorConfig config;
        private final NetCallMetrics m = new NetCallMetrics();

        CallListener(NetMonitorConfig config, OkHttpClient client) {
            this.config = config;
            // Without a client, the timeout fields keep their defaults.
            if (client != null) {
                m.timeoutConnectMs = client.connectTimeoutMillis();
                m.timeoutReadMs = client.readTimeoutMillis();
                m.timeoutWriteMs = client.writeTimeoutMillis();
                m.timeoutCallMs = client.callTimeoutMillis();
            }
        }

        @Override
        public void callStart(Call call) {
            m.callStart = System.nanoTime();
            Request request = call.request();
            HttpUrl url = request.url();
            m.method = request.method();
            m.scheme = url.scheme();
            m.https = url.isHttps();
            m.host = url.host();
            m.path = url.encodedPath();
            m.urlPattern = pattern(m.path);
            m.url = url.toString();
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            m.dnsStart = System.nanoTime();
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            m.dnsEnd = System.nanoTime();
        }

        /**
         * A later connectStart on the same call overwrites this time, so it holds the last
         * attempt.
         */
        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            m.connectStart = System.nanoTime();
            if (proxy != null && proxy.type() != Proxy.Type.DIRECT) {
                m.proxyType = proxy.type().name();
            }
        }

        @Override
        public void secureConnectStart(Call call) {
            m.secureStart = System.nanoTime();
        }

        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            m.secureEnd = System.nanoTime();
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
            m.connectEnd = System.nanoTime();
            if (protocol != null) {
                m.protocol = protocol.toString();
            }
        }

        @Override
        public void requestHeadersStart(Call call) {
            m.requestStart = System.nanoTime();
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            m.requestEnd = System.nanoTime();
        }

        /**
         * This overwrites the time from requestHeadersEnd. Requests with a body end at the body,
         * and bodyless ones end at the headers.
         */
        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            m.requestEnd = System.nanoTime();
            m.requestBytes = byteCount;
        }

        @Override
        public void responseHeadersStart(Call call) {
            m.responseStart = System.nanoTime();
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            // The response's protocol replaces the one from connectEnd. This also covers a reused
            // connection, where no connect events fire.
            m.statusCode = response.code();
            m.protocol = response.protocol().toString();
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            m.responseEnd = System.nanoTime();
            m.responseBytes = byteCount;
        }

        @Override
        public void callEnd(Call call) {
            finish();
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            m.errorType = ioe.getClass().getSimpleName();
            // The message may be null. Only the exception's class name is always present.
            m.error = ioe.getMessage();
            finish();
        }

        private void finish() {
            m.callEnd = System.nanoTime();
            NetworkInfoProvider provider = config.getNetworkInfoProvider();
            // Read once per finished request, so it reflects the network at the end of the call,
            // not at its start.
            m.netType = provider != null ? provider.getNetType() : "UNKNOWN";
            // Failed means an IOException or a status of 400 and up. A 3xx counts as success.
            boolean failed = m.errorType != null || m.statusCode >= 400;
            // Strictly greater: with the default 3000 ms, a call of exactly 3000 ms is not slow.
            boolean slow = m.totalMs() > config.getSlowThresholdMs();
            NetMonitorLogger.log(config, m, slow, failed);
        }
    }
}
