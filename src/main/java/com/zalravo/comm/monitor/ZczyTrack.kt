/*
 * Offers static tracking hooks that Java can call, covering page loads, login, order and payment
 * steps, API retries, WebSocket traffic and fallbacks. Every method body is empty, so calls have
 * no effect and their arguments are discarded. startSpan and startTransaction both return the same
 * private NoOpSpan object typed as Any?. A caller checking for null therefore always gets a value,
 * but it cannot reach finish on it. None of the methods reads the thresholds or length limits
 * declared here.
 */
package com.zalravo.comm.monitor

/**
 * 埋点工具类（纯 Kotlin object，可被 Java/Kotlin 直接调用）。
 *
 * 上报 SDK 已移除，各方法均为空实现，Span 返回空对象。
 */
object ZczyTrack {

    // ── 常量 ──────────────────────────────────────────────
    private const val SLOW_PAGE_MS = 3000L
    /**
     * apiRetry ignores retryCount, so this warning count has no effect on any call, and likewise
     * SLOW_PAGE_MS for pageLoaded.
     */
    private const val RETRY_WARN_COUNT = 2

    // ════════════════════════════════════════════════════════════
    // 事务追踪
    // ════════════════════════════════════════════════════════════

    /** 开始 Span（返回空实现） */
    @JvmStatic
    fun startSpan(operation: String, description: String? = null): Any? = NoOpSpan

    /** 开始自定义事务追踪（用于非页面的业务流程） */
    @JvmStatic
    fun startTransaction(name: String, operation: String): Any? = NoOpSpan

    // ════════════════════════════════════════════════════════════
    // 页面加载
    // ════════════════════════════════════════════════════════════

    /** 页面加载完成 */
    @JvmStatic
    fun pageLoaded(pageName: String, loadTimeMs: Long) {}

    @Suppress("unused")
    private object NoOpSpan {
        /**
         * Empty body, so calling it ends nothing.
         */
        fun finish() {}
    }

    // ════════════════════════════════════════════════════════════
    // 错误捕获
    // ════════════════════════════════════════════════════════════

    /** 业务异常（非致命） */
    @JvmStatic
    fun businessError(module: String, description: String, throwable: Throwable? = null) {}

    // ════════════════════════════════════════════════════════════
    // 用户认证
    // ════════════════════════════════════════════════════════════

    /** 登录成功 */
    @JvmStatic fun loginSuccess(method: String) {}
    /** 登录失败 */
    @JvmStatic fun loginFail(method: String, reason: String) {}
    /** Token 过期 */
    @JvmStatic fun tokenExpired() {}

    // ════════════════════════════════════════════════════════════
    // 用户行为追踪
    // ════════════════════════════════════════════════════════════

    /** 通用用户操作（action: 具体动作，page: 所在页面） */
    @JvmStatic
    fun userAction(action: String, page: String) {
    }

    // ════════════════════════════════════════════════════════════
    // 关键业务操作
    // ════════════════════════════════════════════════════════════

    /** 接单操作 */
    @JvmStatic fun acceptOrder(orderId: String) {}
    /** 接单失败 */
    @JvmStatic fun acceptFail(orderId: String, reason: String) {}
    /** 上传回单开始 */
    @JvmStatic fun uploadBill(orderId: String, billType: Int) {}
    /** 回单上传失败 */
    @JvmStatic fun uploadBillFail(orderId: String, reason: String) {}
    /** 订单状态变更 */
    @JvmStatic fun orderStatusChange(orderId: String, f: String, t: String) {}
    /** 支付操作开始 */
    @JvmStatic fun payStart(payType: String, amount: Double, orderId: String) {}
    /** 支付成功 */
    @JvmStatic fun paySuccess(orderId: String) {}
    /** 支付失败 */
    @JvmStatic fun payFail(orderId: String, reason: String) {}
    /** 取消订单 */
    @JvmStatic fun cancelOrder(orderId: String, reason: String) {}

    // ════════════════════════════════════════════════════════════
    // API 监控
    // ════════════════════════════════════════════════════════════

    /** API 重试 */
    @JvmStatic
    fun apiRetry(apiName: String, retryCount: Int) {
    }

    // ════════════════════════════════════════════════════════════
    // WebSocket 监控
    // ════════════════════════════════════════════════════════════

    /** WebSocket 连接 */
    @JvmStatic fun wsConnected(url: String, latencyMs: Long) {}
    /** WebSocket 断开（code: 正常关闭码 1000/自定义码） */
    @JvmStatic fun wsDisconnected(code: Int, reason: String) {}

    /** WebSocket 消息接收 */
    @JvmStatic
    fun wsMessageReceived(type: String, sizeBytes: Int) {
    }

    // ════════════════════════════════════════════════════════════
    // Fallback 降级
    // ════════════════════════════════════════════════════════════

    /** 降级策略触发（feature: 功能名, strategy: 策略名） */
    @JvmStatic fun fallback(feature: String, strategy: String) {}

    // ════════════════════════════════════════════════════════════
    // 业务常量
    // ════════════════════════════════════════════════════════════

    /** WebSocket 正常关闭码 */
    private const val WS_NORMAL_CLOSE = 1000

    /** WebSocket 大消息阈值（10KB） */
    private const val WS_LARGE_MSG_BYTES = 10240

    /**
     * Neither limit is applied, because the methods taking apiName or reason strings have empty
     * bodies and accept any length.
     */
    private const val MAX_API_NAME_LENGTH = 100
    private const val MAX_REASON_LENGTH = 100
}
