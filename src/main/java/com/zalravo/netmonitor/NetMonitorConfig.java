package com.zalravo.netmonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络检测配置：慢请求阈值、分阶段计时、可读摘要、不监测的域名/路径、网络类型提供者与日志回调
 */
public final class NetMonitorConfig {

    private final long slowThresholdMs;
    private final boolean enablePhaseTiming;
    private final boolean debugReadableSummary;
    private final List<String> hostBlacklist;
    private final List<String> pathBlacklist;
    private final NetworkInfoProvider networkInfoProvider;
    private final NetMonitorLogListener logListener;

    private NetMonitorConfig(Builder b) {
        slowThresholdMs = b.slowThresholdMs;
        enablePhaseTiming = b.enablePhaseTiming;
        debugReadableSummary = b.debugReadableSummary;
        // The builder's lists are kept, not copied. Entries added to the builder after build()
        // reach this config too.
        hostBlacklist = b.hostBlacklist;
        pathBlacklist = b.pathBlacklist;
        networkInfoProvider = b.networkInfoProvider;
        logListener = b.logListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getSlowThresholdMs() {
        return slowThresholdMs;
    }

    public boolean isEnablePhaseTiming() {
        return enablePhaseTiming;
    }

    public boolean isDebugReadableSummary() {
        return debugReadableSummary;
    }

    public NetworkInfoProvider getNetworkInfoProvider() {
        return networkInfoProvider;
    }

    public NetMonitorLogListener getLogListener() {
        return logListener;
    }

    /**
     * 域名以黑名单中的某项结尾，或路径包含黑名单中的某项时，不监测该请求
     */
    boolean isIgnored(String host, String path) {
        // Suffix match: entry "a.com" ignores both "a.com" and "api.a.com". A null host never
        // matches.
        for (String h : hostBlacklist) {
            if (host != null && host.endsWith(h)) {
                return true;
            }
        }
        // Substring match anywhere in the encoded path: "/ping" ignores "/v1/ping/x". A null path
        // never matches, and with both lists empty nothing is ignored.
        for (String p : pathBlacklist) {
            if (path != null && path.contains(p)) {
                return true;
            }
        }
        return false;
    }

    public static final class Builder {
        /**
         * Default slow threshold: calls longer than 3000 ms are slow.
         */
        private long slowThresholdMs = 3000L;
        private boolean enablePhaseTiming;
        private boolean debugReadableSummary;
        private final List<String> hostBlacklist = new ArrayList<>();
        private final List<String> pathBlacklist = new ArrayList<>();
        private NetworkInfoProvider networkInfoProvider;
        private NetMonitorLogListener logListener;

        public Builder slowThresholdMs(long ms) {
            slowThresholdMs = ms;
            return this;
        }

        public Builder enablePhaseTiming(boolean enable) {
            enablePhaseTiming = enable;
            return this;
        }

        public Builder debugReadableSummary(boolean enable) {
            debugReadableSummary = enable;
            return this;
        }

        /**
         * Duplicates are kept and only repeat the same check.
         */
        public Builder addHostBlacklist(String host) {
            hostBlacklist.add(host);
            return this;
        }

        public Builder addPathBlacklist(String path) {
            pathBlacklist.add(path);
            return this;
        }

        public Builder networkInfoProvider(NetworkInfoProvider provider) {
            networkInfoProvider = provider;
            return this;
        }

        public Builder logListener(NetMonitorLogListener listener) {
            logListener = listener;
            return this;
        }

        public NetMonitorConfig build() {
            return new NetMonitorConfig(this);
        }
    }
}
