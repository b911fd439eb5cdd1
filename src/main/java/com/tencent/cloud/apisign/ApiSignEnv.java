package com.tencent.cloud.apisign;

/** 后端环境：{@link ApiSignSDK#setEnv(ApiSignEnv)} 的取值。 */
public enum ApiSignEnv {
    /**
     * Declaration order fixes ordinal(), so reordering changes any value derived from it.
     */
    PROD,
    BETA,
    TEST
}
