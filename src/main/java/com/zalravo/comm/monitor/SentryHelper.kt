/*
 * Keeps process-wide monitoring state behind static methods that Java can call: the current user
 * phone, a DSN, an initialized flag and an environment label. The reporting calls only log or do
 * nothing, from init through breadcrumbs, messages, exceptions and order tags. setUser and
 * clearUser change currentPhone, and setDsn writes only while isInitialized is false. The other
 * helpers build an image URL through HttpURLConfig, build a log-search link from today's date and
 * a phone, and check for the main process through ActivityManager.
 */
package com.zalravo.comm.monitor

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.zalravo.comm.config.HttpURLConfig
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Sentry 封装工具类（纯 Kotlin object，可被 Java/Kotlin 直接调用）。
 *
 * Sentry SDK 已移除，上报相关方法均为空实现。
 */
object SentryHelper {

    /**
     * Log tag used only by init.
     */
    private const val TAG = "Sentry"

    // ── 配置常量 ───────────────────────────────────────────────
    private const val MAX_MESSAGE_LENGTH = 200

    // ── 当前用户 phone ───────────

    @Volatile
    @JvmStatic
    var currentPhone: String? = null
        private set

    @JvmField
    val TRACKED_PHONES: MutableSet<String> = LinkedHashSet()

    // ── 默认 DSN ───
    private const val DEFAULT_DSN = "https://examplePublicKey@sentry.monitor.example/3"

    // ── 运行时状态 ─────────────────────────────────────────────
    @Volatile
    private var dsn: String = DEFAULT_DSN

    /**
     * Read by setDsn and isEnabled; shutdown sets it to false.
     */
    @Volatile
    private var isInitialized: Boolean = false

    // ── Feature Flag ──────────────────────────────────────────
    /**
     * 发布环境上报开关。
     * 业务代码中可通过 `if (SentryHelper.ENABLED_RELEASE) { ... }` 包裹可选采样。
     */
    const val ENABLED_RELEASE = false // 埋点已移除，不再上报数据

    // ── 环境标识 ───────────────────────────────────────────────
    object Environment {
        const val DEVELOPMENT = "development"
        const val PRODUCTION = "production"
    }

    /**
     * Private and not reassigned anywhere in this object, so getCurrentEnvironment returns
     * DEVELOPMENT.
     */
    @Volatile
    private var currentEnvironment: String = Environment.DEVELOPMENT

    // ── 采样率策略 ─────────────────────────────────────────────
    object SampleRate {
        /**
         * Fractions from 0 to 1: 1.0 keeps every trace, 0.01 about one in a hundred, 0.0 none.
         */
        const val DEBUG_TRACES = 1.0
        const val DEBUG_PROFILES = 0.0
        const val RELEASE_TRACES = 0.01
        const val RELEASE_PROFILES = 0.0
    }

    // ════════════════════════════════════════════════════════════
    // 初始化 / 关闭（生命周期管理）
    // ════════════════════════════════════════════════════════════

    /**
     * 初始化 Sentry SDK（crash 采集为空壳，本方法无实质效果）。
     */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        // Sentry SDK 已移除，空壳配置
        Log.i(TAG, "Sentry SDK 已移除，跳过初始化")
    }

    @JvmStatic
    @Synchronized
    fun shutdown() {
        isInitialized = false
        // Sentry SDK 已移除，无实际操作
    }

    // ════════════════════════════════════════════════════════════
    // 对外 API
    // ════════════════════════════════════════════════════════════

    /**
     * 设置 DSN（仅在未初始化时生效）。
     */
    @JvmStatic
    fun setDsn(dsn: String) {
        // A DSN passed while isInitialized is true is dropped silently, with no error.
        if (!isInitialized) {
            this.dsn = dsn
        }
    }

    /**
     * 检查是否已初始化。
     */
    @JvmStatic
    fun isEnabled(): Boolean = isInitialized

    /**
     * 手动设置用户信息（登录后调用）。
     * SDK 已移除，此方法仅记录 phone。
     */
    @JvmStatic
    fun setUser(
        userId: String?,
        email: String?,
        username: String?,
        phone: String? = null,
    ) {
        // userId, email and username are ignored; a call without phone resets currentPhone to
        // null, the same as clearUser.
        currentPhone = phone
    }

    /**
     * 清除当前用户 phone（登出时调用）。
     */
    @JvmStatic
    fun clearUser() {
        currentPhone = null
    }

    // ════════════════════════════════════════════════════════════
    // 辅助方法
    // ════════════════════════════════════════════════════════════

    /**
     * 判断当前进程是否为主进程（包名与进程名一致）。
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        context.packageName == getProcessName(context, android.os.Process.myPid())

    /**
     * 获取 OSS 图片完整地址。
     * @param imageId OSS 上传返回的 filePath（不带域名）
     * @return 完整地址；不以 http 开头时拼接图片域名
     */
    @JvmStatic
    fun getOssImageUrl(imageId: String?): String {
        // Null, empty or whitespace-only ids give an empty string before any URL is built.
        if (imageId.isNullOrBlank()) return ""
        return if (imageId.startsWith("http")) imageId
        else HttpURLConfig.getUrlImage(imageId)
    }

    /**
     * 获取 OSS 日志搜索 URL（按手机号搜索）。
     * 生成腾讯云 COS Console 链接，过滤当天指定手机号的日志。
     */
    @JvmStatic
    fun getOssLogSearchUrl(phone: String): String {
        // Formatted in the device's default time zone and locale, so the day part follows local
        // time.
        val todayStr = SimpleDateFormat("yyyy_MM_dd").format(Date())
        // For phone 123 the prefix is zLog_<yyyy_MM_dd>_123_zol_, which filters to that day's
        // files for that phone.
        val prefix = "zLog_${todayStr}_${phone}_zol_"
        return "https://console.cloud.tencent.com/cos/bucket" +
            "?bucket=sentry-APP_ID&region=ap-nanjing" +
            "&prefix=$prefix"
    }

    /**
     * Returns an empty string when the ActivityManager is unavailable, the process list is null or
     * no process has this pid, which makes isMainProcess false.
     */
    private fun getProcessName(context: Context, pid: Int): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return ""
        return manager.runningAppProcesses
            ?.firstOrNull { it.pid == pid }?.processName
            .orEmpty()
    }

    // ════════════════════════════════════════════════════════════
    // 配套 Breadcrumb / Message 工具（便于业务一行调用）
    // ════════════════════════════════════════════════════════════

    @JvmStatic
    fun addBreadcrumb(
        category: String,
        message: String,
        data: Map<String, Any?>? = null,
    ) {
        // Sentry SDK 已移除，无实际操作
    }

    @JvmStatic
    fun captureMessage(
        message: String,
        level: String = "info",
    ) {
        // Sentry SDK 已移除，无实际操作
    }

    @JvmStatic
    fun captureMessage(
        message: String,
        level: String,
        configurer: (Any?) -> Unit,
    ) {
        // Sentry SDK 已移除，无实际操作
    }

    @JvmStatic
    fun captureException(throwable: Throwable) {
        // Sentry SDK 已移除，无实际操作
    }

    /**
     * As in the other reporting methods, the configurer is never invoked.
     */
    @JvmStatic
    fun captureException(
        throwable: Throwable,
        configurer: (Any?) -> Unit,
    ) {
        // Sentry SDK 已移除，无实际操作
    }

    // ════════════════════════════════════════════════════════════
    // 订单链路追踪（business tag）
    // ════════════════════════════════════════════════════════════

    @JvmStatic
    fun setOrderTag(orderId: String) {
        // Sentry SDK 已移除，无实际操作
    }

    @JvmStatic
    fun clearOrderTag() {
        // Sentry SDK 已移除，无实际操作
    }

    /**
     * 获取当前环境标识。
     */
    @JvmStatic
    fun getCurrentEnvironment(): String = currentEnvironment
}
