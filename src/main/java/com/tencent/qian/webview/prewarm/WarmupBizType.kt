package com.tencent.qian.webview.prewarm

/**
 * 单个业务类型（bizType）的预热描述。
 *
 * @property warmupUrl 预热时用到的 URL。
 * @property assets    关键静态资源 URL 列表。
 */
data class WarmupBizType(
    val warmupUrl: String,
    val assets: List<String>,
)
