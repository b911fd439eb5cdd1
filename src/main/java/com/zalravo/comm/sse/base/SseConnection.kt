/*
 * Maintains one server-sent-events stream over OkHttp, publishes its lifecycle as a StateFlow, and
 * also makes one-off requests to the same URL. connect() sets Connecting, then on an IO coroutine
 * builds the request from the query params, a freshly generated bearer token and the configured
 * headers, and opens an EventSource. The EventSource's listener then drives the state. Close and
 * failure callbacks call handleReconnect, which waits an exponential backoff delay and calls
 * connect() again. disconnect() and reconnect() mark the current source stale so its late
 * callbacks are ignored. disconnect() also stops pending backoff and blocks automatic reconnects
 * until connect() or reconnect() runs again.
 */
package com.zalravo.comm.sse.base

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.utils.UtilLog
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.sse.model.SseEventData
import com.zalravo.zlog.ZLog
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * SSE 核心连接管理器 — 封装 OkHttp SSE 连接细节
 *
 * 对外仅暴露统一输入 connect/disconnect/send/state，
 * 内部处理连接建立、事件解析、重连等逻辑。
 *
 * @param config SSE 配置
 * @param onEventReceived 收到事件回调
 */
class SseConnection(
    val config: SseConfig,
    private val onEventReceived: (SseEventData) -> Unit,
) {

    // ==================== 状态 ====================

    private val _state = MutableStateFlow<SseState>(SseState.Idle)
    /**
     * Read-only view for observers; only this class writes _state.
     */
    val state: StateFlow<SseState> = _state.asStateFlow()

    /**
     * Regenerated on each connect attempt and reused by send(); send() uses whatever value the
     * latest connect left here.
     */
    var token: String = ""

    val isConnected: Boolean get() = _state.value is SseState.Connected

    // ==================== 内部状态 ====================

    private var eventSource: EventSource? = null

    /** 已主动取消的旧连接，其回调不再影响状态 */
    private val staleSources: MutableSet<EventSource> =
        Collections.newSetFromMap(ConcurrentHashMap<EventSource, Boolean>())

    /**
     * The SupervisorJob stops one failing child from cancelling the scope, so connect, backoff and
     * post launches run independently.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 重试计数 */
    internal var retryAttempt: Int = 0

    /** 是否手动断开（区分手动断开和非手动断开） */
    private var isManuallyDisconnected = false

    /** 连接建立时间戳，用于判断稳定连接与短命连接 */
    private var connectedAtMs: Long = 0L

    /** 稳定连接阈值：存活超过此时间视为稳定连接，重置重试计数 */
    private val stableConnectionThresholdMs: Long = 30000L

    // ==================== OkHttp ====================

    /** 共享的 OkHttpClient，供 EventSource 和 send 复用 */
    internal val client: OkHttpClient by lazy {
        // The timeouts are read from config on first use, and the same client serves both the
        // EventSource and send(). OkHttp's own connection retry is separate from the backoff in
        // handleReconnect.
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeoutMs, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    // ==================== JSON 媒体类型 ====================

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    // ==================== 连接操作 ====================

    /**
     * 建立 SSE 连接
     * 幂等操作：如果已连接或正在连接，则跳过
     */
    fun connect() {
        val current = _state.value
        // Makes repeated calls harmless; Idle, Error and Reconnecting all pass, so the call from
        // handleReconnect proceeds.
        if (current is SseState.Connected || current is SseState.Connecting) {
            UtilLog.d(TAG, "connect: 跳过, 当前状态=$current")
            return
        }

        // Clearing the flag turns automatic reconnects back on after an earlier disconnect().
        isManuallyDisconnected = false
        // The state is set before the coroutine starts, so a second connect() made right away sees
        // Connecting and returns.
        _state.value = SseState.Connecting
        UtilLog.d(TAG, "connect: 开始连接 url=${config.url} (异步)")

        // 异步执行：获取token和请求构建在IO线程，避免阻塞主线程
        scope.launch {
            try {
                val urlBuilder = config.url.toHttpUrl().newBuilder()
                config.params.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }

                val requestBuilder = Request.Builder()
                    .url(urlBuilder.build())

                // 生成 SSE token 并添加到 Authorization 请求头
                // 在IO线程执行，避免阻塞主线程
                val deviceId = UtilTool.getMacDeviceId(AppCacheManager.getApplication())
                // Stored in the field so later send() calls carry the same token.
                token = SseTokenGenerator.generate(config.useId, deviceId)
                UtilLog.d(TAG, "connect: token 已生成")
                requestBuilder.header("Authorization", "Bearer $token")

                // Applied after Authorization, and header() replaces existing values, so a
                // configured "Authorization" entry overrides the generated one.
                config.headers.forEach { (k, v) -> requestBuilder.header(k, v) }

                val request = requestBuilder.build()
                val factory = EventSources.createFactory(client)
                // Opening is asynchronous; the state stays Connecting until onOpen or onFailure
                // runs.
                eventSource = factory.newEventSource(request, sseListener)

            } catch (e: Exception) {
                UtilLog.e(TAG, "connect: 连接失败$e")
                _state.value = SseState.Error(e)
                // Errors while building the request, such as a bad URL, go through the same
                // backoff path as network failures.
                handleReconnect()
            }
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        UtilLog.d(TAG, "disconnect: 手动断开连接")
        isManuallyDisconnected = true
        // Cancelling the scope's children also stops any pending backoff delay. The scope itself
        // stays active, so later launches from connect() and post() still run.
        scope.coroutineContext.cancelChildren()
        // Marking the source stale before cancelling it makes its onClosed/onFailure return early,
        // without changing state or scheduling a reconnect.
        eventSource?.let { staleSources.add(it) }
        eventSource?.cancel()
        eventSource = null
        // Reset so the next connect() starts backoff from the initial delay.
        retryAttempt = 0
        _state.value = SseState.Idle
    }

    /**
     * 手动重连
     */
    fun reconnect() {
        UtilLog.d(TAG, "reconnect: 手动重连")
        // Unlike disconnect(), pending backoff coroutines are not cancelled; one that wakes after
        // this finds Connecting or Connected and skips.
        isManuallyDisconnected = false
        eventSource?.let { staleSources.add(it) }
        eventSource?.cancel()
        eventSource = null
        retryAttempt = 0
        // Idle must be set before connect(), or its guard would return when the old state was
        // Connected.
        _state.value = SseState.Idle
        connect()
    }

    // ==================== 发送消息 ====================

    /**
     * 向服务端发送请求（挂起函数，返回服务端响应）
     *
     * @param message 消息内容，仅记录日志
     * @return 服务端响应 body 字符串，失败时返回 null
     */
    suspend fun send(message: String): String? {
        // Runs the blocking execute() on the IO dispatcher so callers can suspend from any thread.
        return  withContext(Dispatchers.IO) {
            var result: String? = null
            try {
                UtilLog.d(TAG, "send: 发送消息 -> $message")

                val urlBuilder = config.url.toHttpUrl().newBuilder()
                config.params.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }

                val requestBuilder = Request.Builder()
                    .url(urlBuilder.build())

                // 添加 Authorization 请求头
                requestBuilder.header("Authorization", "Bearer $token")

                config.headers.forEach { (k, v) -> requestBuilder.header(k, v) }

                val call = client.newCall(requestBuilder.build())
                val response = call.execute()
                // The body is read fully into a string; a missing body gives null, the same as a
                // caught exception.
                result = response.body?.string()
                UtilLog.d(TAG, "send: 响应 code=${response.code} body=$result")
            } catch (e: Exception) {
                UtilLog.d(TAG, "send: 发送失败$e")
            }
            result
        }
    }

    /**
     * 非阻塞发送消息（fire-and-forget，不等待响应）
     * 发送失败仅记录日志，不会抛出异常
     */
    fun post(message: String) {
        UtilLog.d(TAG, "post: 异步发送消息 -> $message")
        // Launched in the shared scope, so disconnect() also cancels a post that is still in
        // flight.
        scope.launch {
            send(message)
        }
    }

    // ==================== 内部 ====================

    /**
     * SSE 监听器
     */
    private val sseListener = object : EventSourceListener() {
        override fun onOpen(eventSource: EventSource, response: Response) {
            UtilLog.d(TAG, "onOpen: 连接已建立, code=${response.code}")
            _state.value = SseState.Connected
            connectedAtMs = System.currentTimeMillis()
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            // Keep-alive and handshake events are only logged, never forwarded.
            if (type=="ping"||type=="connected"){
                UtilLog.w(TAG, "onEvent: 未注册数据类型, type=$type data=$data")
            }else{
                // When the parser returns null, nothing is delivered; the callback runs on the
                // thread that delivers OkHttp's event.
                val event = SseParser.parse(type, data)
                if (event != null) {
                    onEventReceived(event)
                }
                ZLog.d(TAG, "onEvent: type=$type data=$data")
            }

        }

        override fun onClosed(eventSource: EventSource) {
            // remove() both tests and clears the stale mark, so each stale source is ignored once
            // and then dropped from the set.
            if (staleSources.remove(eventSource)) return
            // Example: opened at 1000 ms and closed at 40000 ms gives 39000 ms alive, which is at
            // least 30000, so the count resets and the next wait is initialDelayMs.
            val aliveMs = System.currentTimeMillis() - connectedAtMs
            if (aliveMs >= stableConnectionThresholdMs) {
                // 稳定连接：存活超过阈值，重置重试计数
                retryAttempt = 0
                UtilLog.d(TAG, "onClosed: 连接稳定存活 ${aliveMs}ms, 重置重试计数")
            } else {
                // 短命连接：存活时间过短，维持退避继续重试
                UtilLog.w(TAG, "onClosed: 短命连接仅存活 ${aliveMs}ms, 维持重试计数=$retryAttempt")
            }
            _state.value = SseState.Idle
            handleReconnect()
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            if (staleSources.remove(eventSource)) return
            // 如果此前连接曾稳定存活超过阈值，先重置重试计数，再基于 retryAttempt=0 进行首次重连
            val aliveMs = if (connectedAtMs > 0) System.currentTimeMillis() - connectedAtMs else 0L
            if (aliveMs >= stableConnectionThresholdMs) {
                retryAttempt = 0
            }
            UtilLog.d(TAG, "onFailure: 连接失败, code=${response?.code} msg=${t?.message}")
            _state.value = SseState.Error(t)
            handleReconnect()
        }
    }

    /**
     * 处理重连
     */
    private fun handleReconnect() {
        // Checked first so a manual disconnect outranks the retry settings.
        if (isManuallyDisconnected) {
            UtilLog.d(TAG, "handleReconnect: 已手动断开, 不重连")
            return
        }

        val retryPolicy = config.retryPolicy
        if (!retryPolicy.enabled) {
            UtilLog.d(TAG, "handleReconnect: 重连未启用")
            return
        }

        // Example: with maxRetries 5, reconnects 1 to 5 are scheduled, then the state stays Idle
        // or Error.
        if (retryAttempt >= retryPolicy.maxRetries) {
            UtilLog.w(TAG, "handleReconnect: 已达最大重试次数 maxRetries=${retryPolicy.maxRetries}")
            return
        }

        scope.launch {
            // Example: initialDelayMs 1000, multiplier 2.0 and retryAttempt 3 give 8000 ms, which
            // is then capped at maxDelayMs.
            val delayMs = (retryPolicy.initialDelayMs *
                Math.pow(retryPolicy.multiplier, retryAttempt.toDouble())).toLong()
                .coerceAtMost(retryPolicy.maxDelayMs)

            UtilLog.d(TAG, "handleReconnect: 第${retryAttempt + 1}次重连, 等待${delayMs}ms")
            delay(delayMs)

            // Checked again after the wait, because connect() or reconnect() may have started a
            // connection in the meantime.
            val current = _state.value
            if (current is SseState.Connected || current is SseState.Connecting) {
                UtilLog.d(TAG, "handleReconnect: 跳过, 当前状态=$current")
                return@launch
            }

            // Incremented only when a reconnect goes ahead, so the delay above used the count from
            // before the increment.
            retryAttempt++
            _state.value = SseState.Reconnecting(retryAttempt)
            // connect() accepts the Reconnecting state, so it proceeds and emits Connecting.
            connect()
        }
    }

    companion object {
        private const val TAG = "SSE"
    }
}
