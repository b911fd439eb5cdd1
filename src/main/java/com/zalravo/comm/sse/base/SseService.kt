/*
 * Holds one current SSE connection for the whole process and relays its events to any number of
 * subscribers through one shared hot flow. connect builds the connection on an IO coroutine and
 * installs it only if no later connect or disconnect has run in the meantime, judged by a
 * generation counter read under a lock. state, send and post go to the current connection, falling
 * back to the idle state, null or nothing when none is set. Typed subscribers filter the shared
 * flow by event name and data type.
 */
package com.zalravo.comm.sse.base

import com.calvidor.lib.utils.UtilLog
import com.zalravo.comm.sse.model.SseEventData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

object SseService {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later connect and
     * reconnect calls still run.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @PublishedApi
    @Volatile
    internal var connection: SseConnection? = null

    private val lock = Any()

    /**
     * Bumped by every connect and disconnect; a pending connect installs its connection only if
     * the value is unchanged.
     */
    private var generation = 0

    /**
     * Reported by state whenever no connection is installed.
     */
    private val _idleState = MutableStateFlow<SseState>(SseState.Idle)

    // 事件流：SharedFlow（热流），条件：replay 新订阅者能接收历史数据、支持多播、不受取消影响
    @PublishedApi
    internal val _events = MutableSharedFlow<SseEventData>(
        replay = 1,
        extraBufferCapacity = 100,
    )

    /** 状态流 */
    val state: StateFlow<SseState>
        get() = connection?.state ?: _idleState

    /** 是否已连接 */
    val isConnected: Boolean
        get() = connection?.isConnected == true

    /**
     * 连接配置
     */
    fun connect(config: SseConfig) {
        // Same config while already connected is a no-op, so repeated calls do not churn the link.
        if (connection?.config == config && isConnected) return
        disconnect()
        val gen = synchronized(lock) { ++generation }

        serviceScope.launch {
            try {
                val conn =
                    SseConnection(config) { event ->
                        val s = _events.tryEmit(event)
                        // tryEmit never suspends, so when the buffer is full the event is dropped
                        // and logged instead of blocking the connection's callback.
                        if (!s) {
                            UtilLog.w(
                                "SSE",
                                "tryEmit 失败: event=${event.event}, 可能无活跃订阅者或 buffer 已满",
                            )
                        }
                    }.apply { this.connect() }
                // Example: connect takes gen 2, then disconnect raises it to 3 before this runs; 2
                // != 3, so the new connection is closed instead of installed.
                val current = synchronized(lock) {
                    (gen == generation).also { if (it) connection = conn }
                }
                if (!current) conn.disconnect()
            } catch (e: Exception) {
                UtilLog.e("SSE", "connect: 初始化连接失败$e")
            }
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        val old = synchronized(lock) {
            generation++
            connection.also { connection = null }
        }
        // Closed outside the lock so a slow disconnect does not hold other callers.
        old?.disconnect()
    }

    /**
     * 重连
     */
    fun reconnect() {
        serviceScope.launch {
            try {
                connection?.reconnect()
            } catch (e: Exception) {
                UtilLog.d("SSE", "reconnect: 重连失败$e")
            }
        }
    }

    /** 订阅所有事件 */
    fun subscribe(): Flow<SseEventData> {
        return _events.asSharedFlow()
    }

    /**
     * 按事件类型订阅数据
     * 通过 reified 可以直接获取泛型类型 T
     *
     * @param eventType 事件类型
     * @return 指定类型的数据 Flow
     */
    inline fun <reified T : Any> subscribe(eventType: String): Flow<T> {
        // Events whose data is not a T are skipped rather than failing the cast.
        return _events.filter { it.event == eventType && (it.data is T) }
            .map { it.data as T }
    }

    /**
     * 按事件类型订阅数据（通过 Class 指定）
     * 用于需要动态类型或运行时类型检查的场景
     *
     * @param eventType 事件类型
     * @param clazz 期望的数据类型
     * @return 指定类型的数据 Flow
     */
    fun <T : Any> subscribe(eventType: String, clazz: Class<T>): Flow<T> {
        return _events.filter { it.event == eventType && clazz.isInstance(it.data) }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.data as T
            }
    }

    /** 发送请求 */
    suspend fun send(message: String): String? {
        // Returns null when no connection is installed.
        return connection?.send(message)
    }

    /** 发送通知 */
    fun post(message: String) {
        connection?.post(message)
    }
}
