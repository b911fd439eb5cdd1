/*
 * Wraps the app's shared OkHttpClient with request monitoring and sends each monitored sample to
 * the network tip banner and, on failure, to a server-side error report. install builds the
 * monitor config, derives a new client from the current one and writes it back into the service by
 * reflection. From then on, the log listener runs feedNetworkTip for every request and
 * postHttpError for failed ones. reportHttpException is a separate entry for requests that have
 * already failed: it parses an internal code, logs it with a meaning and a guessed UI code, then
 * notifies the banner.
 */
package com.zalravo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.calvidor.lib.http.service.AbstractHttpClientService;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.home.main.req.ReqPostHttpError;
import com.zalravo.netmonitor.NetMonitor;
import com.zalravo.netmonitor.NetMonitorConfig;
import com.zalravo.netmonitor.NetworkInfoProvider;
import com.zalravo.utils.nettip.NetworkTipController;
import com.zalravo.zlog.ZLog;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * 这里只负责「装安装」，不改业务请求代码。
 */

public final class NetMonitorOl {

    private static final String TAG = "NetMonitorOl";
    /**
     * Set only after the client swap succeeds, so a failed install leaves it false and a later
     * call tries again.
     */
    private static volatile boolean installed;

    private NetMonitorOl() {
    }

    /**
     * A null context is ignored. Repeat calls after a successful install return at once, so the
     * client is wrapped at most once per successful run.
     */
    public static void install(Context context) {
        if (installed || context == null) return;
        final Context app = context.getApplicationContext();
        try {
            NetMonitorConfig config = NetMonitorConfig.builder()
                    .slowThresholdMs(5000L)
                    .enablePhaseTiming(true)
                    .debugReadableSummary(true)
                    .addHostBlacklist("baidu.com")
                    .addPathBlacklist("/sse")
                    .addPathBlacklist("/event-stream")
                    // 错误上报本身不再监控，免得上报失败又上报
                    .addPathBlacklist("/exception/saveHttp")
                    .networkInfoProvider(new AndroidNetTypeProvider(app))
                    .logListener((json, summary, isFailed, isSlow) -> {
                        // A slow but successful request still counts as a success here.
                        // feedNetworkTip below is what carries the isSlow flag.
                        if (!isFailed) {
                            // 监控：请求成功一次
                            NetworkTipController.get().onRequestSuccess();
                        }
                        feedNetworkTip(json, isFailed, isSlow);
                        if (isFailed) {
                            postHttpError(json, summary);
                        }
                    })
                    .build();

            // 拿到你项目里那个“共享”的 client 并替换
            CommHttpClientService service = CommHttpClientService.newInstance();
            // The builder starts from the existing shared client, so its interceptors, timeouts
            // and other settings carry over into the monitored client.
            OkHttpClient.Builder builder = service.getHttpClientService().newBuilder();
            OkHttpClient newClient = NetMonitor.install(builder, config);
            // Any failure in config building, wrapping or the reflective write lands in the catch
            // below, and installed stays false.
            replaceSharedClient(service, newClient);
            installed = true;
            ZLog.i(TAG, "NetMonitor installed on shared OkHttpClient, phaseTiming=true");
        } catch (Throwable t) {
            Log.e(TAG, "install failed: " + t.getMessage(), t);
            ZLog.e(TAG, "install failed: " + t.getMessage());
        }
    }

    /**
     * Matches text such as "HttpCode : 10404" in any letter case. Group 1 holds only the digits.
     */
    private static final Pattern HTTP_CODE = Pattern.compile("httpCode\\s*:\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

    /**
     * Example: errorType "timeout" and msg "... httpCode: 10408 ..." give code 10408, meaning
     * "SocketTimeout(...)" and the timeout UI hint. Whatever the code, the banner is then called
     * with 10003 plus this code.
     */
    public static void reportHttpException(OutreachRequest req, String url, String errorType, StringBuilder msg) {
        String raw = msg != null ? msg.toString() : "";
        int code = parseInternalCode(errorType, raw);
        String uiHint = mapUiCodeHint(code, raw);

        // Only the request's class name is logged, not its content; "-" stands for a null request.
        String rid = req != null ? req.getClass().getSimpleName() : "-";
        StringBuilder sb = new StringBuilder(256);
        sb.append("req=").append(rid)
                .append(" url=").append(url == null ? "-" : url)
                .append(" internalCode=").append(code >= 0 ? code : "?")
                .append(" uiCodeHint=").append(uiHint)
                .append(" meaning=").append(meaningOfInternal(code))
                .append(" | raw=").append(trim(raw, 800));

        // One line goes to both ZLog and logcat. A code of -1 shows as "?", and raw text longer
        // than 800 chars is cut to 800 chars followed by "...".
        ZLog.w("NetException", sb.toString());
        Log.w(TAG, sb.toString());

        // 喂给横幅
        NetworkTipController.get().onHandleException(10003, code);
    }


    /**
     * Missing fields fall back to -1, or to null for reason. Null json is read as an empty object,
     * so every field takes its fallback. Malformed JSON throws, is logged, and no sample reaches
     * the banner.
     */
    private static void feedNetworkTip(String json, boolean isFailed, boolean isSlow) {
        try {
            JSONObject o = new JSONObject(json == null ? "{}" : json);
            long totalMs = o.optLong("totalMs", -1);
            long ttfbMs = o.optLong("ttfbMs", -1);
            int statusCode = o.optInt("statusCode", -1);
            String reason = o.optString("reason", null);
            NetworkTipController.get().onMonitorSample(isFailed, isSlow, totalMs, ttfbMs, statusCode, reason);
        } catch (Throwable t) {
            Log.w(TAG, "feedNetworkTip failed: " + t.getMessage());
        }
    }

    /**
     * 请求失败上报服务端（ReqPostHttpError）：地址与失败说明
     */
    private static void postHttpError(String json, String summary) {
        // The url comes from the sample JSON, or is empty. The summary is the preferred message,
        // with the raw JSON used when the summary is null. The task runs with an EmptyResult, so
        // its outcome is not handled here.
        try {
            String url = new JSONObject(json == null ? "{}" : json).optString("url", "");
            RetrofitManager.executeSigin(new ReqPostHttpError(url, summary != null ? summary : json).getTask(), new EmptyResult<>());
        } catch (Throwable t) {
            Log.w(TAG, "postHttpError failed: " + t.getMessage());
        }
    }

/* ----------------- 反射替换（只换这一个 client） ----------------- */

    private static void replaceSharedClient(CommHttpClientService service, OkHttpClient newClient) throws Exception {
        // Throws NoSuchFieldException if the field is not declared on AbstractHttpClientService.
        // setAccessible lets the write go through even when the field is not public.
        Field f = AbstractHttpClientService.class.getDeclaredField("mOkHttpClient");
        f.setAccessible(true);
        f.set(service, newClient);
    }

    /**
     * Example: a 1000-char string with max 800 becomes its first 800 chars plus "...", 803 chars
     * in total.
     */
    private static String trim(String s, int max) {
        if (s == null) return "";
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }


    /* =================== 内部码解析与提示 =================== */

    /**
     * 给出内部码对应的含义，日志里一起吐，排障省事。
     */
    static String meaningOfInternal(int code) {
        // Codes outside this table that fall in 400–599 are read as HTTP status codes, and
        // anything else points the reader to the raw text.
        switch (code) {
            case 10009:
                return "本地判定无网";                   // 仅本地，不是服务端返回
            case 10404:
                return "DNS/域名不可达";
            case 10408:
                return "SocketTimeout(连接/读/写超时)";
            case 10504:
                return "InterruptedIO(常含 callTimeout/取消)";
            case 10505:
                return "其它IO异常";
            case 10506:
                return "JsonIO";
            case 10507:
                return "其它Exception";
            case 10508:
                return "JsonParse";
            case 10510:
                return "请求失败后探测仍不可达";
            default:
                if (code >= 400 && code < 600) return "HTTP状态码失败";
                return "见raw";
        }
    }


    /** 把“内部码”粗略映射为横幅里 onHandleException 可能使用的 code 提示（仅用于日志） */
    static String mapUiCodeHint(int code, String raw) {
        // 这里仅给日志一个推测，提示横幅大概率会出的等级
        if (code == 10009 || code == 10510) return "10003(UI) ← 网络不可用内部码";
        // The order matters: the specific internal codes are checked before the 400–599 range. The
        // raw text is consulted only when no code matched.
        if (code == 10404) return "10003(UI) ← DNS/UnknownHost HttpCodeException";
        if (code == 10408 || code == 10504) return "10003(UI) ← 超时类 HttpCodeException";
        if (code >= 400 && code < 600) return "10003(UI) ← HTTP " + code;
        if (code == 10505 || code == 10506 || code == 10507 || code == 10508) return "10003(UI) ← IO/解析类 HttpCodeException";
        // 按原始异常串推测可能的 UI 码
        if (raw != null) {
            // Example: code -1 with raw "java.net.SocketTimeoutException" reaches this point, is
            // lowercased, contains "sockettimeout" and yields the 10005 hint.
            String low = raw.toLowerCase(Locale.US);
            if (low.contains("unknownhost") || low.contains("connectexception") || low.contains("noroutetohost"))
                return "10002(UI可能) 或 10003(若已被 HttpCodeException 包装)";
            if (low.contains("sockettimeout") || low.contains("interruptedio"))
                return "10005(UI可能) 或 10003(若已被 HttpCodeException 包装)";
        }
        // A positive but unlisted code, such as 200, gets the default 10003 hint. A code of -1 or
        // 0 gives "unknown".
        return code > 0 ? "10003(UI默认，因 HttpCodeException 统一映射)" : "unknown";
    }

    /**
     * Example: errorType " 10408 " is trimmed and returns 10408. errorType "timeout" fails to
     * parse, so the raw text is searched instead. Only the first regex match is used, and a digit
     * run too large for int returns -1.
     */
    static int parseInternalCode(String errorType, String raw) {
        // 1) errorType 可能就是内部码
        if (!TextUtils.isEmpty(errorType)) {
            try {
                return Integer.parseInt(errorType.trim());
            } catch (NumberFormatException ignore) { /* fallthrough */ }
        }
        // 2) 从 raw 里匹配 "httpCode : 10404"
        if (raw == null) return -1;
        Matcher m = HTTP_CODE.matcher(raw);
        if (m.find()) {
            try {
                return Integer.parseInt(m.group(1));
            } catch (NumberFormatException ignore) {
            }
        }
        return -1; // 未知
    }

    /**
     * Reports the active network's transport as a fixed label for the monitor's samples.
     */
    private static final class AndroidNetTypeProvider implements NetworkInfoProvider {
        private final Context appContext;

        AndroidNetTypeProvider(Context ctx) {
            this.appContext = ctx.getApplicationContext();
        }

        @Override
        public String getNetType() {
            try {
                ConnectivityManager cm = (ConnectivityManager) appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null) return "UNKNOWN";

                // On API 23 and above, a network with several transports is labelled by the first
                // that matches, in the order WIFI, CELLULAR, ETHERNET.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network net = cm.getActiveNetwork();
                    if (net == null) return "NONE";
                    NetworkCapabilities nc = cm.getNetworkCapabilities(net);
                    if (nc == null) return "UNKNOWN";
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI";
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "CELLULAR";
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ETHERNET";
                    return "OTHER";
                } else {
                    // Below API 23, ethernet has no branch of its own and is labelled OTHER. A
                    // network that exists but is not connected counts as NONE.
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni == null || !ni.isConnected()) return "NONE";
                    int t = ni.getType();
                    if (t == ConnectivityManager.TYPE_WIFI) return "WIFI";
                    if (t == ConnectivityManager.TYPE_MOBILE) return "CELLULAR";
                    return "OTHER";
                }
            } catch (Throwable ignore) {
                // Any exception from the system service is reported as UNKNOWN instead of reaching
                // the monitor.
                return "UNKNOWN";
            }
        }
    }
}
