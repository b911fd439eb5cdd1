package com.tencent.cloud.apisign;

import android.util.Log;

/**
 * SDK 全局入口。
 * <p>
 * 通过 {@link #setEnv(ApiSignEnv)} 切换底层调用的后端环境。
 * 环境切换为进程级设置。
 * </p>
 */
public final class ApiSignSDK {

    /**
     * Read without locking across threads; volatile makes a value written by setEnv visible to
     * every later reader. Starts as PROD, and setEnv never stores TEST, so it never holds TEST.
     */
    public static volatile ApiSignEnv sEnv = ApiSignEnv.PROD;

    /**
     * 设置底层调用的后端环境（TEST / PROD）。
     * <p>
     * 环境切换为进程级设置，之后切换会影响所有后续请求。
     * </p>
     * <p>
     * <b>安全保护：</b>传入 {@link ApiSignEnv#TEST} 会被忽略并输出 WARNING 日志。
     * </p>
     *
     * @param env 目标环境，不可为 null
     */
    @SuppressWarnings("unused")
    public static void setEnv(ApiSignEnv env) {
        // Null is rejected before the TEST check, so the field can never become null.
        if (env == null) {
            throw new IllegalArgumentException("env must not be null");
        }
        // TEST is dropped with only a warning, so callers get no error and the environment stays
        // unchanged.
        if (env == ApiSignEnv.TEST) {
            Log.w("ApiSignSDK", "setEnv(TEST) ignored in release build");
            return;
        }
        sEnv = env;
    }

    /** @return 当前环境（默认 PROD） */
    @SuppressWarnings("unused")
    public static ApiSignEnv getEnv() {
        return sEnv;
    }

    /**
     * @return 当前集成的腾讯云业务类型标识，固定值 {@code "public"} 表示公有云。
     */
    @SuppressWarnings("unused")
    public static String getCloudType() {
        return "public";
    }

    /**
     * @return 当前 SDK 版本号。
     */
    @SuppressWarnings("unused")
    public static String getVersion() {
        return "1.4.1";
    }
}
