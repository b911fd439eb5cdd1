/*
 * Coordinates process-wide WebView prewarming through one singleton. configure stores the
 * settings, switches the pool on or off, points the manifest store at a URL and refreshes the
 * manifest. prewarm waits for a fresh manifest, skips (level, bizType) pairs already done, starts
 * background DNS lookups, and for LIGHT or HEAVY creates or warms a pooled WebView on the
 * application context. The dedup record is cleared on a manifest version change, on releaseAll and
 * when the memory callbacks free an idle pool, so those pairs run again later.
 */
package com.tencent.qian.webview

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.webkit.WebView
import androidx.core.util.Consumer
import com.tencent.qian.webview.model.PrewarmConfig
import com.tencent.qian.webview.model.PrewarmEnvironment
import com.tencent.qian.webview.model.PrewarmLevel
import com.tencent.qian.webview.prewarm.ManifestStore
import com.tencent.qian.webview.prewarm.PrewarmDedup
import com.tencent.qian.webview.prewarm.WarmupBizType
import com.tencent.qian.webview.prewarm.WarmupManifest
import com.tencent.qian.webview.prewarm.WebViewPool
import java.net.InetAddress
import java.net.URI
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 预热器 —— 全局预热单例入口
 *
 * configure -> 保存配置 + 启用/禁用池 + 拉 manifest
 * prewarm   -> 按 (level, bizType) 去重 + DNS 预取 + 池创建/预热
 *
 * 首次建池时注册进程级内存回调:`onTrimMemory` 在 TRIM_MEMORY_BACKGROUND 及以上、
 * 以及 `onLowMemory` 时释放空闲池并清 dedup。
 */
object TencentQianWebViewPrewarmer {

    private const val TAG = "QianPrewarmer"

    /**
     * Set by configure or lazyInit; it decides whether lazyInit runs and whether environment
     * checks happen at all.
     */
    @Volatile private var configured: Boolean = false
    /**
     * Read both outside and inside the lock in registerMemoryCallbacksOnce, so it is volatile.
     */
    @Volatile private var memoryCallbacksRegistered: Boolean = false

    private val store: ManifestStore = ManifestStore()
    internal val dedup: PrewarmDedup = PrewarmDedup()

    @Volatile private var config: PrewarmConfig = PrewarmConfig.DEFAULT

    /** DNS 预取使用的单线程守护执行器 */
    private val dnsExecutor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "qian-prewarm-dns").apply { isDaemon = true }
    }

    // ── Configure ─────────────────────────────────────────────────

    @JvmStatic
    @JvmOverloads
    fun configure(config: PrewarmConfig = PrewarmConfig.DEFAULT) {
        var cfg = config
        // Any poolSize above 1 is replaced by a copy with poolSize 1 and all other fields
        // unchanged, e.g. 3 becomes 1.
        if (cfg.poolSize > 1) {
            Log.w(TAG, "poolSize > 1 not supported in v1, clamped to 1")
            cfg = cfg.copy(poolSize = 1)
        }
        this.config = cfg
        this.configured = true

        WebViewPool.setEnabled(cfg.enablePool)

        val url = cfg.manifestUrl
        // A null or empty manifestUrl falls back to the URL derived from the configured
        // environment.
        val finalUrl = if (url != null && url.isNotEmpty()) url
        else PrewarmEnvironment.manifestUrlOf(cfg.environment)
        store.setManifestUrl(finalUrl)

        // Reassigned on every configure; when the store sees a new manifest version, every pair in
        // dedup becomes eligible again.
        store.onVersionChanged = {
            dedup.reset()
        }

        // 刷新 manifest(不建 WebView)
        store.ensureFresh(null)
    }

    // ── 预热入口 ──────────────────────────────────────────────────

    /**
     * @param context 池创建/预热需要;null 时仅做 manifest 查询 + DNS 预取。
     */
    @JvmStatic
    @JvmOverloads
    fun prewarm(level: PrewarmLevel, bizType: String? = null, context: Context? = null) {
        // Before configure, lazyInit uses whatever config is current, which is DEFAULT until
        // configure runs.
        if (!configured) lazyInit()
        // A null bizType becomes the empty string, which is both its dedup key and its lookup key
        // in manifest.bizTypes.
        val bt = bizType ?: ""
        store.ensureFresh { manifest ->
            if (!dedup.shouldRun(level, bt)) return@ensureFresh
            execute(level, bt, manifest, context)
            dedup.markDone(level, bt)
        }
    }

    // ── 生命周期 ──────────────────────────────────────────────────

    @JvmStatic
    fun release() {
        // Only frees the pool; dedup is kept, so prewarm for pairs already done does nothing until
        // a reset.
        WebViewPool.release()
    }

    @JvmStatic
    fun releaseAll() {
        WebViewPool.release()
        dedup.reset()
    }

    // ── 诊断 ──────────────────────────────────────────────────────

    @JvmStatic
    fun warnIfEnvironmentMismatch(url: String?) {
        if (!configured) return
        // An URL whose environment cannot be inferred produces no warning.
        val hint = PrewarmEnvironment.environmentOfUrl(url) ?: return
        if (hint != config.environment) {
            Log.w(TAG, "environment mismatch: configured=${config.environment} " +
                    "but open() host indicates $hint — prewarm cache may miss")
        }
    }

    @JvmStatic
    fun getMenuBizTypes(callback: Consumer<List<String>>) {
        if (!configured) lazyInit()
        // menuBizTypes wins when present; otherwise the keys of bizTypes are returned in map
        // order.
        store.ensureFresh { m ->
            callback.accept(m.menuBizTypes ?: m.bizTypes.keys.toList())
        }
    }

    // ── 供库内部使用的池访问方法 ──────────────────────────────────

    @JvmStatic
    internal fun obtainPooledWebView(activity: Context, injectUA: Boolean, uaExtra: String): WebView? =
        WebViewPool.obtain(activity, injectUA, uaExtra)

    @JvmStatic
    internal fun recyclePooledWebView(webView: WebView) {
        WebViewPool.recycle(webView)
    }

    @JvmStatic
    internal fun invalidatePooledWebView(webView: WebView) {
        WebViewPool.invalidateIfPooled(webView)
    }

    // ── 进程级内存回调 ────────────────────────────────────────────
    /**
     * 进程级内存回调:
     * - `onTrimMemory` level >= TRIM_MEMORY_BACKGROUND -> 释放空闲池 + 清 dedup,下次预热重新建。
     * - `onLowMemory` -> 同上。
     */
    private val memoryCallbacks: ComponentCallbacks2 = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            // TRIM_MEMORY_BACKGROUND and every higher level, such as TRIM_MEMORY_COMPLETE, trigger
            // the release.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                // BACKGROUND 及以上 -> 释放池 + 清 dedup
                WebViewPool.releaseIfIdle { dedup.reset() }
            }
        }
        override fun onLowMemory() {
            WebViewPool.releaseIfIdle { dedup.reset() }
        }
        override fun onConfigurationChanged(newConfig: Configuration) {}
    }

    private fun registerMemoryCallbacksOnce(context: Context) {
        if (memoryCallbacksRegistered) return
        // Double-checked under the object lock so concurrent first prewarms register once; on
        // failure the flag stays false and the next LIGHT or HEAVY retries.
        synchronized(this) {
            if (memoryCallbacksRegistered) return
            try {
                context.applicationContext.registerComponentCallbacks(memoryCallbacks)
                memoryCallbacksRegistered = true
            } catch (e: Throwable) {
                Log.w(TAG, "registerComponentCallbacks failed: ${e.message}")
            }
        }
    }

    // ── internals ─────────────────────────────────────────────────

    private fun lazyInit() {
        // Unlike configure, this neither calls WebViewPool.setEnabled nor refreshes the manifest;
        // the caller's following ensureFresh does the refresh.
        configured = true
        val url = PrewarmEnvironment.manifestUrlOf(config.environment)
        store.setManifestUrl(url)
        store.onVersionChanged = { dedup.reset() }
    }

    private fun execute(level: PrewarmLevel, bizType: String, manifest: WarmupManifest, context: Context?) {
        prefetchDns(manifest.hosts)
        // MINIMAL stops after queuing DNS lookups for the manifest hosts.
        if (level == PrewarmLevel.MINIMAL) return

        val biz: WarmupBizType? = manifest.bizTypes[bizType]
        // 池创建与内存回调注册均使用 applicationContext。
        val appCtx = context?.applicationContext

        // 将引擎级配置向下传给池创建。
        val injectUA = config.injectUserAgent
        val uaExtra = config.userAgentExtra

        when (level) {
            // LIGHT:仅提前创建空白池 WebView —— 不加载 URL。
            PrewarmLevel.LIGHT -> {
                // With no context nothing is created, but DNS prefetch has already been queued.
                if (appCtx == null) return
                registerMemoryCallbacksOnce(appCtx)
                WebViewPool.preCreate(appCtx, injectUA, uaExtra)
            }
            // HEAVY:用该业务的 warmupUrl 预热池 WebView。
            PrewarmLevel.HEAVY -> {
                // HEAVY needs both a context and a manifest entry for the bizType, since the
                // warmup URL comes from that entry.
                if (appCtx == null || biz == null) return
                registerMemoryCallbacksOnce(appCtx)
                val url = appendLang(biz.warmupUrl, config.preferredLanguage)
                WebViewPool.warm(appCtx, url, bizType, injectUA, uaExtra)
            }
            else -> {}
        }
    }

    /** 内部:将 lang 参数追加到 URL 查询字符串中。 */
    internal fun appendLang(url: String, lang: String?): String {
        if (lang.isNullOrEmpty()) return url
        val sep = if (url.contains("?")) "&" else "?"
        val safe = try { URLEncoder.encode(lang, "UTF-8") } catch (_: Throwable) { lang }
        return "${url}${sep}lang=$safe"
    }

    private fun prefetchDns(hosts: List<String>) {
        // One daemon thread runs lookups in order, off the caller's thread, and does not keep the
        // process alive.
        dnsExecutor.execute {
            for (h in hosts) {
                val host = hostOf(h)
                // Entries whose host cannot be parsed come back empty and are skipped.
                if (host.isEmpty()) continue
                try {
                    InetAddress.getAllByName(host)   // 通过 InetAddress 触发 DNS 解析
                } catch (_: Throwable) {
                    // 静默 —— DNS 预取失败不碍事
                }
            }
        }
    }

    private fun hostOf(urlOrHost: String): String = try {
        if (urlOrHost.contains("://")) {
            // A URI without a host, or one that fails to parse, yields the empty string.
            URI(urlOrHost).host ?: ""
        } else {
            // A bare entry such as "api.local:8080/x" is cut at the first slash and then the first
            // colon, giving "api.local".
            urlOrHost.substringBefore("/").substringBefore(":")
        }
    } catch (_: Throwable) {
        ""
    }
}
