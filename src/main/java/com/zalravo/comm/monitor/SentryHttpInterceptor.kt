/*
 * Holds an HTTP monitoring hook for OkHttp requests, along with a 3000 ms slow-request threshold,
 * a 300-character URL cap, a settable page span and a host allowlist. The allowlist matches by
 * suffix, so api.shipper.example counts as shipper.example. recordQuietly has an empty body, so it
 * reads none of these when it runs.
 */
package com.zalravo.comm.monitor

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * HTTP 请求监控辅助类。
 *
 * Sentry SDK 已移除，记录方法为空实现。
 */
object SentryHttpInterceptor {

    private const val TAG = "SentryHttp"

    /** 慢请求阈值 ms */
    const val DEFAULT_SLOW_THRESHOLD_MS = 3000L

    /** 最大记录 URL 长度 */
    private const val MAX_URL_LENGTH = 300

    /** 当前页面 Span（外部设置） */
    @Volatile
    @JvmStatic
    var currentPageSpan: Any? = null

    /** 域名白名单：仅这些域名的请求会被监控 */
    private val ALLOWED_HOSTS = setOf(
        "cargo.example",
        "cargo-monitor.example",
        "shipper.example",
        "carrier.example",
    )

    /** 检查域名是否在白名单中 */
    private fun isAllowedHost(host: String): Boolean =
        ALLOWED_HOSTS.any { host.endsWith(it) }

    /**
     * 记录请求结果（当前为空实现）。
     */
    @JvmStatic
    fun recordQuietly(
        request: Request,
        response: Response?,
        tookMs: Long,
        error: IOException?,
    ) {
        // Sentry SDK 已移除，无实际操作
    }
}
