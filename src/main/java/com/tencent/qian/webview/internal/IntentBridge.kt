/*
 * Process-wide single slot that carries one sign callback and one config from a put call to later
 * take calls. put stores both values, first sending SignResult.EMPTY to any callback still
 * waiting. takeCallback and takeConfig each clear only their own slot.
 */
package com.tencent.qian.webview.internal

import android.util.Log

import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.SignResult
import com.tencent.qian.webview.model.TencentQianWebViewConfig

/**
 * 在同进程静态引用中暂存签名回调和配置，取走后清空。
 */
internal object IntentBridge {

    private const val TAG = "QianIntentBridge"

    @Volatile private var pendingCallback: SignCallback? = null

    /**
     * 本次启动注入进来的配置；仅在 takeConfig 前存在，取走后置 null。
     */
    @Volatile private var pendingConfig: TencentQianWebViewConfig? = null

    fun put(callback: SignCallback?, config: TencentQianWebViewConfig) {
        // Before being overwritten, the old callback receives SignResult.EMPTY. Exceptions it
        // throws are swallowed, so the new callback and config are stored regardless.
        val previous = pendingCallback
        if (previous != null) {
            // 有遗留 pending callback 时，直接覆盖会泄漏旧回调：
            // 先补发空 result 给旧 callback 让宿主知道失败，再覆盖新的。
            Log.w(TAG, "put() called while previous callback is still pending. " +
                "Dispatching empty result to previous callback to prevent leak.")
            try {
                previous.onSignResult(SignResult.EMPTY)
            } catch (e: Exception) {
                Log.w(TAG, "Error dispatching empty result to previous callback", e)
            }
        }
        pendingCallback = callback
        pendingConfig = config
    }

    fun takeCallback(): SignCallback? {
        // Hands the callback out once; a second call returns null until the next put.
        val c = pendingCallback
        pendingCallback = null
        return c
    }

    /**
     * 取出并清空 pending config；若未设置则返回 DEFAULT。
     */
    fun takeConfig(): TencentQianWebViewConfig {
        // Falls back to DEFAULT when nothing was put or the config was already taken.
        val c = pendingConfig ?: TencentQianWebViewConfig.DEFAULT
        pendingConfig = null
        return c
    }

    /**
     * Drops both values without notifying the pending callback.
     */
    fun clear() {
        pendingCallback = null
        pendingConfig = null
    }

    /** 当前是否有待处理的签名回调。 */
    val hasPending: Boolean get() = pendingCallback != null
}
