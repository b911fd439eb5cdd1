package com.tencent.qian.webview.model

/**
 * 预热配置。
 */
data class PrewarmConfig(
    /** 预热环境，默认线上。 */
    val environment: PrewarmEnvironment = PrewarmEnvironment.PROD,

    /** 清单地址，可为空。 */
    val manifestUrl: String? = null,
    /** Warmup 池大小，默认 1。 */
    val poolSize: Int = 1,
    /** 是否启用 WebView 池化。默认开启。 */
    val enablePool: Boolean = true,
    /** 首选语言标识（如 "zh-CN"），可为空。 */
    val preferredLanguage: String? = null,
    /** 是否注入 UA（默认 true）。 */
    val injectUserAgent: Boolean = true,
    /** 追加的自定义 UA 片段（例如 "MiniProgram/1.0"）。 */
    val userAgentExtra: String = ""
) {
    /**
     * DEFAULT uses every default value: PROD, no manifest URL, a pool of 1 with pooling on, UA
     * injection on and an empty UA extra.
     */
    companion object {
        @JvmField
        val DEFAULT = PrewarmConfig()
    }
}
