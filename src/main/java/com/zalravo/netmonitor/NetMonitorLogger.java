/*
 * Turns one finished call's NetCallMetrics into a hand-built JSON line and, when the config asks
 * for it, a readable summary, then passes them to the configured listener. log is the single entry
 * point: it marks the metrics as logged, derives a reason code with judgeReason, and builds JSON
 * through toJson and the append helpers. It also builds the readable text through buildReadable
 * and its formatting helpers. The slow and failed flags come from the caller and are only
 * reported, never recomputed.
 */
package com.zalravo.netmonitor;

import android.util.Log;

import com.zalravo.zlog.ZLog;

/**
 * 网络检测日志：组装完整 JSON 与可读摘要，落 ZLog/logcat 并通知 {@link NetMonitorLogListener}。
 * <p>
 * 输出模式：
 * <ul>
 *   <li>{@link #log}：完整 JSON 走 ZLog 与 {@link NetMonitorLogListener}</li>
 *   <li>{@link #buildReadable}：可读文本走 ZLog.d + logcat（仅 debug）</li>
 * </ul>
 */
final class NetMonitorLogger {

    /**
     * Static helpers only; no instances are created.
     */
    private NetMonitorLogger() {
    }

    static void log(NetMonitorConfig cfg, NetCallMetrics m, boolean slow, boolean failed) {
        // The logged flag makes each metrics object produce at most one record, even if log is
        // called again from another path.
        if (m.logged) {
            return;
        }
        // Set before the try block, so a call that throws while formatting is still marked and is
        // not retried.
        m.logged = true;
        try {
            String reason = judgeReason(m, slow, failed);
            String json = toJson(cfg, m, slow, failed, reason);

            // 完整 JSON 始终走 ZLog
            String line = "NetMonitor " + json;
            // Failed calls go out at warn level and everything else at info, including slow calls.
            if (failed) {
                ZLog.w("NetMonitor", line);
            } else {
                ZLog.i("NetMonitor", line);
            }

            // 可读文本仅 debug 走 ZLog.d + logcat
            String readable = null;
            // Readable text is built only in this mode, so the listener receives null for it
            // otherwise.
            if (cfg.isDebugReadableSummary()) {
                readable = buildReadable(m, slow, failed, reason, cfg.getSlowThresholdMs());
                ZLog.d("NetMonitor", readable);
                Log.i("NetMonitor", readable);
                Log.i("NetMonitor", "JSON " + json);
            }

            // 通知 listener（debug 模式附带可读文本）
            NetMonitorLogListener listener = cfg.getLogListener();
            if (listener != null) {
                listener.onLogged(json, readable, failed, slow);
            }
        } catch (Throwable t) {
            // Any error while logging is swallowed here so monitoring never breaks the network
            // call that triggered it.
            ZLog.e("NetMonitor", "log failed: " + t.getMessage());
        }
    }

    private static String toJson(NetMonitorConfig cfg, NetCallMetrics m, boolean slow, boolean failed,
                                 String reason) {
        // This success is computed independently of the failed flag, so a record can show success
        // true together with failed true when the caller judged failure on other grounds.
        boolean success = m.isHttpSuccess() && m.errorType == null;
        StringBuilder sb = new StringBuilder(384);
        sb.append('{');
        // method must stay first because it is the only field written with first true;
        // appendNumber and appendBoolean always prepend a comma.
        appendString(sb, "method", m.method, true);
        appendString(sb, "scheme", m.scheme, false);
        appendBoolean(sb, "https", m.https);
        appendString(sb, "host", m.host, false);
        appendString(sb, "path", m.path, false);
        appendString(sb, "urlPattern", m.urlPattern, false);
        appendString(sb, "url", m.url, false);
        appendNumber(sb, "statusCode", m.statusCode);
        appendBoolean(sb, "success", success);
        appendBoolean(sb, "failed", failed);
        appendBoolean(sb, "slow", slow);
        appendString(sb, "reason", reason, false);
        // Optional text fields are left out entirely when null, whereas the fields written
        // unconditionally above turn null into an empty string.
        if (m.protocol != null) {
            appendString(sb, "protocol", m.protocol, false);
        }
        if (m.error != null) {
            appendString(sb, "error", m.error, false);
        }
        if (m.errorType != null) {
            appendString(sb, "errorType", m.errorType, false);
        }
        appendNumber(sb, "requestBytes", m.requestBytes);
        appendNumber(sb, "responseBytes", m.responseBytes);
        appendNumber(sb, "totalMs", m.totalMs());

        // Negative phase values are written as is, for example -1, while the readable form shows
        // them as a dash.
        if (cfg.isEnablePhaseTiming()) {
            appendNumber(sb, "dnsMs", m.dnsMs());
            appendNumber(sb, "tcpMs", m.tcpMs());
            appendNumber(sb, "tlsMs", m.tlsMs());
            appendNumber(sb, "ttfbMs", m.ttfbMs());
            appendNumber(sb, "requestSendMs", m.requestSendMs());
            appendNumber(sb, "responseRecvMs", m.responseRecvMs());
        }

        appendString(sb, "netType", m.netType, false);
        if (m.proxyType != null) {
            appendString(sb, "proxyType", m.proxyType, false);
        }
        appendNumber(sb, "timeoutConnectMs", m.timeoutConnectMs);
        appendNumber(sb, "timeoutReadMs", m.timeoutReadMs);
        appendNumber(sb, "timeoutWriteMs", m.timeoutWriteMs);
        appendNumber(sb, "timeoutCallMs", m.timeoutCallMs);
        sb.append('}');
        return sb.toString();
    }

    private static void appendString(StringBuilder sb, String key, String value, boolean first) {
        if (!first) {
            sb.append(',');
        }
        sb.append('"').append(key).append('"').append(':');
        sb.append('"').append(escapeJson(value)).append('"');
    }

    private static void appendNumber(StringBuilder sb, String key, long value) {
        sb.append(',');
        sb.append('"').append(key).append('"').append(':').append(value);
    }

    private static void appendBoolean(StringBuilder sb, String key, boolean value) {
        sb.append(',');
        sb.append('"').append(key).append('"').append(':').append(value);
    }

    /**
     * Returns an empty string for null. Quote and backslash get a backslash prefix, named control
     * characters use their short escapes, and all other characters are copied unchanged.
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                    sb.append('\\').append(c);
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Order decides the code. A BusinessCode error wins over everything, any other errorType is
     * transport_error, then status 400 or above, then slow, then failed. For example, no
     * errorType, status 500 and slow true gives http_error.
     */
    static String judgeReason(NetCallMetrics m, boolean slow, boolean failed) {
        if (m.errorType != null && "BusinessCode".equals(m.errorType)) {
            return "business_code";
        }
        if (m.errorType != null) {
            return "transport_error";
        }
        if (m.statusCode >= 400) {
            return "http_error";
        }
        if (slow) {
            return "slow";
        }
        if (failed) {
            return "failed";
        }
        return "ok";
    }

    /**
     * Sections are separated by " | ", and the reason is shown as a description rather than the
     * bare code.
     */
    private static String buildReadable(NetCallMetrics m, boolean slow, boolean failed,
                                        String reason, long slowThresholdMs) {
        StringBuilder sb = new StringBuilder(320);
        sb.append("NetMonitor").append(' ');
        // A call that is both failed and slow is tagged [FAIL].
        sb.append(failed ? "[FAIL] " : slow ? "[SLOW] " : "[OK] ");
        sb.append(m.method).append(' ');
        if (m.scheme != null && !m.scheme.isEmpty()) {
            sb.append(m.scheme).append("://");
        }
        sb.append(m.host).append(m.path);

        sb.append(" | 判定:").append(reasonComment(reason, m, slowThresholdMs));
        boolean success = m.isHttpSuccess() && m.errorType == null;
        sb.append(" success=").append(success);

        sb.append(" | 结果:statusCode=").append(m.statusCode);
        // Error text is shown only when errorType is set and is cut to 80 characters.
        if (m.errorType != null) {
            sb.append(" err=").append(m.errorType);
            if (m.error != null && !m.error.isEmpty()) {
                sb.append('(').append(trim(m.error, 80)).append(')');
            }
        }

        // Phase timings are printed here whether or not phase timing is enabled for the JSON.
        sb.append(" | 时序:total=").append(m.totalMs()).append("ms");
        sb.append(" dns=").append(msOrDash(m.dnsMs())).append("(域名解析)");
        sb.append(" tcp=").append(msOrDash(m.tcpMs())).append("(建连)");
        sb.append(" tls=").append(msOrDash(m.tlsMs())).append("(握手)");
        sb.append(" ttfb=").append(msOrDash(m.ttfbMs())).append("(首包)");
        sb.append(" send=").append(msOrDash(m.requestSendMs()));
        sb.append(" recv=").append(msOrDash(m.responseRecvMs()));

        sb.append(" | 体积:req=").append(bytesOrDash(m.requestBytes));
        sb.append(" resp=").append(bytesOrDash(m.responseBytes));

        sb.append(" | 环境:net=").append(m.netType);
        if (m.proxyType != null) {
            sb.append(" proxy=").append(m.proxyType);
        }
        if (m.protocol != null) {
            sb.append(" proto=").append(m.protocol);
        }

        // The timeout section appears if either the read or the connect timeout is non-negative;
        // write and call are then printed raw.
        if (m.timeoutReadMs >= 0 || m.timeoutConnectMs >= 0) {
            sb.append(" | 超时配置");
            sb.append(":connect=").append(m.timeoutConnectMs);
            sb.append(" read=").append(m.timeoutReadMs);
            sb.append(" write=").append(m.timeoutWriteMs);
            sb.append(" call=").append(m.timeoutCallMs);
        }
        return sb.toString();
    }

    /**
     * ok and failed pass through unchanged because they have no dedicated description.
     */
    private static String reasonComment(String reason, NetCallMetrics m, long slowThresholdMs) {
        if ("transport_error".equals(reason)) {
            return "传输失败(IO异常/" + nullToEmpty(m.errorType) + ")";
        }
        if ("http_error".equals(reason)) {
            return "HTTP失败(statusCode=" + m.statusCode + "≥400)";
        }
        if ("business_code".equals(reason)) {
            return "业务码失败(" + nullToEmpty(m.error) + ")";
        }
        if ("slow".equals(reason)) {
            return "慢请求(totalMs>" + slowThresholdMs + ")";
        }
        if (reason == null) {
            return "-";
        }
        return reason;
    }

    private static String msOrDash(long ms) {
        return ms < 0 ? "-" : ms + "ms";
    }

    /**
     * Below 1024 the count is printed in bytes, so 1023 gives 1023B, while 1536 gives 1.5KB. The
     * KB form uses String.format with the default locale.
     */
    private static String bytesOrDash(long bytes) {
        if (bytes < 0) {
            return "-";
        }
        if (bytes < 1024) {
            return bytes + "B";
        }
        return String.format("%.1fKB", bytes / 1024.0);
    }

    /**
     * Text longer than max is cut and marked, so a 100-character message with max 80 becomes 80
     * characters plus "...".
     */
    private static String trim(String s, int max) {
        if (s == null) {
            return "";
        }
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
