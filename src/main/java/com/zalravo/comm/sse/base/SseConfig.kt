/*
 * Immutable connection settings: URL, request params and headers, millisecond timeouts and a
 * nested retry policy; only url and useId lack defaults.
 */
package com.zalravo.comm.sse.base

data class SseConfig(
    val url: String,
    val useId: String,

    // 连接参数
    val params: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
    val retryPolicy: RetryPolicy = RetryPolicy(),
    val connectTimeoutMs: Long = 10_000L,
    val readTimeoutMs: Long = 0,
) {
    /**
     * Holds retry values only; defaults give Int.MAX_VALUE retries, a 1000 ms start delay, a 30000
     * ms cap and multiplier 2.0.
     */
    data class RetryPolicy(
        val enabled: Boolean = true,
        val maxRetries: Int = Int.MAX_VALUE,
        val initialDelayMs: Long = 1_000L,
        val maxDelayMs: Long = 30_000L,
        val multiplier: Double = 2.0,
    )
}
