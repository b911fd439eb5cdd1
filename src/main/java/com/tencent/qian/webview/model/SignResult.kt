package com.tencent.qian.webview.model

/**
 * 签署结果
 *
 * @param rawUrl    原始回调 URL
 * @param customPath 自定义路径
 * @param flowId    签署 ID
 * @param action    操作类型
 * @param result    签署结果
 * @param from      来源
 * @param extras    所有额外参数
 */
data class SignResult(
    val rawUrl: String,
    val customPath: String,
    val flowId: String,
    val action: String,
    val result: String,
    val from: String,
    val extras: Map<String, String>,
) {
    /**
     * EMPTY fills every string field with "" and extras with an empty map, so callers can use it
     * where there is no result instead of null. Because it is one shared instance, it can be
     * compared by reference or by value.
     */
    companion object {
        @JvmField
        val EMPTY = SignResult(
            rawUrl = "",
            customPath = "",
            flowId = "",
            action = "",
            result = "",
            from = "",
            extras = emptyMap(),
        )
    }
}
