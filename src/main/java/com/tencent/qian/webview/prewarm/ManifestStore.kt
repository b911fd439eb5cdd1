/*
 * Downloads the warmup manifest over HTTP on one daemon thread, keeps the parsed result in memory
 * and refreshes it after a Cache-Control-derived ttl. ensureFresh is the entry point: with a
 * cached manifest it calls back at once and refreshes in the background if stale; otherwise it
 * queues the callback and fetches. fetch does nothing until setManifestUrl has set a URL, and only
 * one download runs at a time. A successful download stores the manifest and timestamp, drains the
 * queued callbacks and may fire onVersionChanged; a failed one drops the queue.
 */
package com.tencent.qian.webview.prewarm

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 管理 `manifest.json` 的下载、内存缓存与定时刷新。
 *
 * 使用系统自带的 [HttpURLConnection] 下载；
 * 所有 IO 均在私有的单线程 Executor 上执行，不阻塞调用方线程。
 *
 * 缓存策略：
 *  - 首次请求命中后缓存内存；
 *  - 默认 5 分钟内视为新鲜；
 *  - 支持 `Cache-Control: max-age` 解析，过期自动触发刷新；
 *  - 版本发生切换时，通过 [onVersionChanged] 通知上游。
 */
class ManifestStore {

    /**
     * Defaults to 5 min = 300000 ms and is overwritten by every HTTP 200 response, either from
     * max-age or back to this default.
     */
    @Volatile
    private var ttlMs: Long = 5 * 60 * 1000L

    @Volatile
    private var manifestUrl: String = ""

    /**
     * Written only on the executor thread; volatile so caller threads read the latest parsed
     * manifest.
     */
    @Volatile
    var manifest: WarmupManifest? = null
        private set

    /**
     * 当本次拉取到的 manifest 的 version 与上一份不同时触发（来自非首次拉取场景）。
     */
    @Volatile
    var onVersionChanged: (() -> Unit)? = null

    /**
     * Set by a compare-and-set in fetch and reset on the executor thread when the download ends,
     * whether or not it succeeded.
     */
    private val isFetching = AtomicBoolean(false)
    private val pending = ArrayList<(WarmupManifest) -> Unit>()
    private val pendingLock = Any()
    /**
     * Callbacks past this count are not queued and are never invoked.
     */
    private val maxPending = 16

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "qian-prewarm-manifest").apply { isDaemon = true }
    }

    /**
     * 设置 manifest 的下载地址。
     */
    fun setManifestUrl(url: String) {
        manifestUrl = url
    }

    /** 当前缓存按 Cache-Control 衍生的 ttl 是否已过期。 */
    fun isStale(): Boolean = System.currentTimeMillis() - lastFetchAtMs > ttlMs

    /**
     * Stays 0 until the first successful fetch, so isStale() is true before then.
     */
    @Volatile
    private var lastFetchAtMs = 0L

    /**
     * 拿到内存 manifest（若存在），同步回调 [onReady]，过期时再后台刷新；
     * 否则异步拉取一次再回调。同一时刻只允许一个 fetch 在飞行中。
     */
    fun ensureFresh(onReady: ((WarmupManifest) -> Unit)?) {
        val cached = manifest
        if (cached != null) {
            onReady?.invoke(cached)
            // The caller still receives the old manifest; the refreshed one only replaces the
            // cached field.
            if (isStale()) fetch()
            return
        }
        onReady?.let {
            synchronized(pendingLock) {
                if (pending.size < maxPending) pending.add(it)
            }
        }
        // With no URL set, the queued callback stays in the queue until a later fetch succeeds or
        // fails.
        fetch()
    }

    private fun fetch() {
        val url = manifestUrl
        if (url.isEmpty()) return
        if (!isFetching.compareAndSet(false, true)) return
        executor.execute {
            var fetched = false
            runCatching {
                val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    requestMethod = "GET"
                    connectTimeout = 8_000
                    readTimeout = 8_000
                    setRequestProperty("Accept", "application/json")
                }
                try {
                    // A non-200 response leaves fetched false, so the queue is dropped; finally
                    // still disconnects.
                    if (conn.responseCode != HttpURLConnection.HTTP_OK) return@runCatching
                    // Set before the body is parsed, so a response that fails to parse still
                    // changes ttlMs. Example: "public, max-age=60" gives 60000 ms.
                    ttlMs = parseMaxAge(conn.getHeaderField("Cache-Control")) ?: (5 * 60 * 1000L)
                    val body = conn.inputStream.bufferedReader().use { it.readText() }
                    val parsed = WarmupManifest.parse(body) ?: return@runCatching
                    // The first fetch has no previous version, and a manifest without a version
                    // parses to an empty string, so neither case counts as a change.
                    val previousVersion = manifest?.version ?: ""
                    val versionChanged = previousVersion.isNotEmpty() && previousVersion != parsed.version
                    manifest = parsed
                    lastFetchAtMs = System.currentTimeMillis()
                    fetched = true
                    val callbacks: List<(WarmupManifest) -> Unit>
                    synchronized(pendingLock) {
                        // The queue is copied under the lock and the callbacks run outside it, so
                        // a slow callback does not block ensureFresh from queueing.
                        callbacks = ArrayList(pending)
                        pending.clear()
                    }
                    // Each callback is wrapped separately, so one that throws does not stop the
                    // rest.
                    callbacks.forEach { cb -> runCatching { cb(parsed) } }
                    if (versionChanged) onVersionChanged?.invoke()
                } finally {
                    runCatching { conn.disconnect() }
                }
            }
            // Reached even when the request throws (timeout, malformed URL), because the lambda's
            // exception is caught by runCatching.
            isFetching.set(false)
            // 拉取失败时清空 pending，避免下一次调用堆积
            if (!fetched) synchronized(pendingLock) { pending.clear() }
        }
    }

    /**
     * Example: "no-cache, Max-Age=120, private" is lowercased, cut after "max-age=" to "120,
     * private", split to "120", giving 120000 ms; zero, negative or non-numeric values give null.
     */
    private fun parseMaxAge(headerValue: String?): Long? {
        if (headerValue.isNullOrEmpty()) return null
        val lower = headerValue.lowercase()
        val idx = lower.indexOf("max-age=")
        if (idx < 0) return null
        val rest = lower.substring(idx + 8)
        val endComma = rest.split(",")[0].trim()
        return endComma.toLongOrNull()?.takeIf { it > 0 }?.times(1000L)
    }
}
