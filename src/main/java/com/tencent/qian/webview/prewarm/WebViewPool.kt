package com.tencent.qian.webview.prewarm

import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tencent.qian.webview.internal.WebSettingsApplier

/**
 * ApplicationContext 级的预热 WebView 池。
 *
 *  - 用 MutableContextWrapper（base 为 Application context）创建池中 WebView，
 *    WebView.getContext() 始终是这个 Wrapper。
 *  - 借用时（[obtain]）只“切换”MutableContextWrapper 的 base context 到具体 Activity。
 *  - 归还时（[recycle]）切回 Application context + 清页面 + 清历史。
 *
 * 注意：这里不做持久化，进程被回收时池随之释放。
 */
internal object WebViewPool {

    private const val TAG = "QianWebViewPool"

    // 池中的 WebView，context 是 MutableContextWrapper；
    // 复用时再由 MutableContextWrapper 把 base 切到具体 Activity。
    private var pooled: WebView? = null

    // 池中 WebView 创建时的 UA 签名（injectUA + uaExtra）。
    // 若本次请求的 UA 签名与池中原始签名不一致，则不借出。
    private var uaSig: String = ""

    private var inUse = false
    private var warmedUrl: String = ""
    private var warmedForBizType: String? = null
    // 缓存 ApplicationContext，recycle 时把 Wrapper 的 base context 切回它。
    private var appContextRef: android.content.Context? = null

    @Volatile
    private var enabled = true

    private val main = Handler(Looper.getMainLooper())

    fun setEnabled(value: Boolean) {
        enabled = value
        // Disabling destroys the pooled instance even while it is lent, and clears inUse.
        if (!value) release()
    }

    /**
     * 预先在主线程创建一枚池实例，不做 load。
     */
    fun preCreate(appContext: android.content.Context, injectUA: Boolean, uaExtra: String) {
        if (!enabled) return
        runOnMain {
            ensureInstance(appContext, injectUA, uaExtra)
        }
    }

    /**
     * 在池实例上 loadUrl(warmupUrl) 进行预热，并记录 bizType 与已预热的 URL。
     * warmupUrl 为空时不做任何事。
     */
    fun warm(
        appContext: android.content.Context,
        warmupUrl: String,
        bizType: String,
        injectUA: Boolean,
        uaExtra: String,
    ) {
        if (!enabled || warmupUrl.isEmpty()) return
        runOnMain {
            val wv = ensureInstance(appContext, injectUA, uaExtra) ?: return@runOnMain
            // 只在未借出且未预热同一 URL 的前提下 load；已借出实例保持不动。
            if (inUse) return@runOnMain
            // A repeat warm with the same URL does not reload. After recycle, warmedUrl is
            // "about:blank", so any real URL loads again.
            if (warmupUrl != warmedUrl) {
                // loadUrl 的异常不向外抛出。
                try {
                    wv.loadUrl(warmupUrl)
                } catch (_: Throwable) {
                }
            }
            warmedForBizType = bizType
            warmedUrl = warmupUrl
        }
    }

    /**
     * 获取一枚“可用”的 WebView。
     * - 池被禁用或池中没有实例：返回 null；
     * - 若池中 WebView 原始 UA 与本次请求不一致：返回 null，调用方退回冷创建；
     * - 若仍处于借出态：返回 null，防止同一 WebView 被重复借出；
     * - 否则把 MutableContextWrapper base 切到 activity 后返回 WebView。
     */
    fun obtain(activity: android.content.Context, injectUA: Boolean, uaExtra: String): WebView? {
        if (!enabled || inUse) return null
        val wv = pooled ?: return null
        // The signature is fixed when the instance is created. For example, a pool built with
        // injectUA=true and uaExtra "abc" holds "1|abc", so a request for "0|abc" or "1|xyz" gets
        // null.
        if (uaSig != uaSignatureOf(injectUA, uaExtra)) return null
        return try {
            val ctx = wv.context
            if (ctx is MutableContextWrapper) {
                ctx.baseContext = activity
                // The instance is marked lent only when its context is the wrapper. Otherwise null
                // is returned and the pool stays free.
                inUse = true
                wv
            } else {
                null
            }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * 回收借出的 WebView：切回 appContext + 清除会话级状态。
     * 不销毁底层实例，给下次借用留复用空间（但已 stopLoading，不继续加载）。
     *
     * 在主线程执行，与 [obtain] / [ensureInstance] 保持串行。
     */
    fun recycle(wv: WebView) {
        runOnMain {
            try {
                // 先把 WebView 从可能的父容器脱离。
                (wv.parent as? ViewGroup)?.removeView(wv)
                wv.stopLoading()
                // Loading a blank page after stopLoading drops the previous page's content before
                // the instance is reused.
                wv.loadUrl("about:blank")
                wv.clearHistory()
                // 切回 Application context，不再持有对 Activity 的引用。
                val appCtx = appContextRef
                val wrapper = wv.context as? MutableContextWrapper
                // If no application context was cached, the wrapper keeps the Activity as its
                // base.
                if (wrapper != null && appCtx != null) {
                    wrapper.baseContext = appCtx
                }
            } catch (_: Throwable) {
                // 回收失败不影响后续状态重置。
            }
            // 清会话级状态
            warmedUrl = "about:blank"
            warmedForBizType = null
            // inUse is cleared last, after the page and context reset, so the instance can be lent
            // again.
            inUse = false
        }
    }

    /** 销毁池中实例；禁用开关关闭时也会调用。在主线程执行。 */
    fun release() {
        runOnMain {
            destroyPooledLocked()
        }
    }

    /**
     * 池中实例存在且未借出时销毁它，并在销毁后回调 [onReleased]；否则什么都不做，也不回调。
     */
    fun releaseIfIdle(onReleased: (() -> Unit)? = null) {
        runOnMain {
            if (!inUse && pooled != null) {
                destroyPooledLocked()
                // The callback runs on the main thread, and only when an instance was actually
                // destroyed.
                onReleased?.invoke()
            }
        }
    }

    /**
     * RenderProcessGone 等场景下需要从池中剔除某枚已损坏的 WebView。
     */
    fun invalidateIfPooled(view: WebView?) {
        runOnMain {
            if (view != null && view === pooled) destroyPooledLocked()
        }
    }

    private fun destroyPooledLocked() {
        try {
            pooled?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                it.stopLoading()
                it.loadUrl("about:blank")
                it.destroy()
            }
        } catch (_: Throwable) {
        }
        // The reset sits outside the try, so the pool is cleared even if detaching or destroy
        // throws.
        pooled = null
        warmedForBizType = null
        warmedUrl = ""
        uaSig = ""
        inUse = false
    }

    private fun ensureInstance(
        appContext: android.content.Context,
        injectUA: Boolean,
        uaExtra: String,
    ): WebView? {
        // An existing instance is returned whatever UA arguments are passed now, so uaSig keeps
        // the values from creation.
        if (pooled != null) return pooled
        return try {
            val baseAppCtx = appContext.applicationContext
            appContextRef = baseAppCtx
            // 用 MutableContextWrapper 作为 base，避免直接绑 Application / 具体 Activity。
            // 这样 WebView.getContext() 永远是 Wrapper；借用/归还时切换 Wrapper.baseContext 即可。
            val wrapper = MutableContextWrapper(baseAppCtx)
            val wv = WebView(wrapper).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = PoolGuardClient
                if (injectUA) {
                    try {
                        settings.userAgentString =
                            WebSettingsApplier.buildUserAgent(settings.userAgentString.orEmpty(), uaExtra)
                    } catch (_: Throwable) {
                    }
                }
            }
            pooled = wv
            uaSig = uaSignatureOf(injectUA, uaExtra)
            wv
        } catch (e: Throwable) {
            Log.w(TAG, "pool pre-create failed: ${e.message}")
            pooled = null
            null
        }
    }

    /**
     * The result is the injection flag as 1 or 0, then "|" and uaExtra. For example, false with ""
     * gives "0|".
     */
    private fun uaSignatureOf(injectUA: Boolean, uaExtra: String): String =
        // 用最简签名区分“是否注入 UA” + “uaExtra”，不把原始 UA 串拖进签名里。
        "${if (injectUA) 1 else 0}|$uaExtra"

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            // Off the main thread the block is only posted, so its state changes are not visible
            // when this call returns.
            main.post { block() }
        }
    }

    /**
     * 池中 WebView 的 WebViewClient：渲染进程退出时把该实例从池中剔除，
     * 防止下次 obtain 拿到僵尸实例，并返回 true 表示已处理。
     */
    private object PoolGuardClient : WebViewClient() {
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?,
        ): Boolean {
            invalidateIfPooled(view)
            // Returning true reports the render crash as handled, so the app process is not
            // killed; the dead instance is dropped from the pool first.
            return true
        }
    }
}
