/*
 * Hosts a full-screen WebView for a signing flow. onCreate takes the callback and config from
 * IntentBridge, borrows a pooled WebView or creates one, and wires it through the configurator. It
 * then adjusts the user agent and loads the URL extra. Page events pass through bridgedCallback,
 * which forwards them to the external callback, drives the progress bar, redirects on the
 * sign-complete page and starts render-process recovery. Recovery swaps in a fresh WebView, at
 * most three times within a 30-second window, and waits for RESUMED if needed. onDestroy recycles
 * a pooled WebView or destroys an owned one.
 */
package com.tencent.qian.webview

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tencent.qian.webview.filechooser.FileChooserLauncher
import com.tencent.qian.webview.internal.IntentBridge
import com.tencent.qian.webview.model.SdkEvent
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.SignResult
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.tencent.qian.webview.permission.RuntimePermissionRequester
import com.zalravo.comm.R

/**
 * SDK 内置的全屏 WebView Activity。通过 [IntentBridge] 取得 callback / config，
 * 用 [TencentQianWebViewConfigurator] 统一装配 WebView。
 *
 * URL 走 [EXTRA_URL] extra；callback/config 走 [IntentBridge]。
 */
internal class TencentQianWebViewActivity : AppCompatActivity() {

    /**
     * Null after process recreation and after onDestroy, so every forward goes through a safe
     * call.
     */
    private var externalCallback: SignCallback? = null
    /**
     * Stays 0 until the first crash, so the first crash always passes the reset-window check.
     */
    private var lastRenderTerminateAtMs: Long = 0L

    // 最近一次访问的 http(s) 页面，用于渲染进程恢复
    private var lastVisitedUrl: String = ""

    // 渲染进程恢复状态
    private var renderRecoveryCount: Int = 0
    /**
     * Set when a render crash arrives while the activity is not RESUMED. onResume consumes it.
     */
    private var pendingRenderRecovery: Boolean = false
    /**
     * Decides in onDestroy whether the WebView is recycled or destroyed. It is cleared after
     * recovery because the replacement is always self-created.
     */
    private var fromPool: Boolean = false
    /**
     * Must be detached before the WebView it wraps is removed, recycled or destroyed.
     */
    private var handle: TencentQianWebViewConfigurator.Handle? = null
    private lateinit var config: TencentQianWebViewConfig

    private lateinit var topBar: View
    private lateinit var titleView: TextView
    private lateinit var backBtn: ImageButton
    private lateinit var closeBtn: ImageButton
    private lateinit var progressBar: ProgressBar
    private lateinit var webView: WebView
    private var permissionRequester: RuntimePermissionRequester? = null
    private var fileChooserLauncher: FileChooserLauncher? = null
    private var isPageLoading = false
    private var progressAnimator: ObjectAnimator? = null
    private var fadeOutAnimator: ObjectAnimator? = null

    /**
     * A sign result is forwarded and then always closes the activity.
     */
    private val bridgedCallback = object : SignCallback {
        override fun onSignResult(result: SignResult) {
            externalCallback?.onSignResult(result)
            finish()
        }

        override fun onEvent(event: SdkEvent) {
            externalCallback?.onEvent(event)
            
            if (event is SdkEvent.PageStarted) {
                showProgress()
                val url = event.url
                // On the sign-complete page, the URL is handed to another activity by class name
                // and this one finishes. If starting that activity throws, the failure is logged
                // and the URL is still recorded below.
                if (url.contains("AMS/mobile/customer/#/contractSign/signComplete")) {
                    try {
                        val intent = Intent().apply {
                            setClassName(packageName, "com.zalravo.plugin.driver.forum.DriverDownloadWebActivity")
                            putExtra("url", url)
                        }
                        startActivity(intent)
                        finish()
                        return
                    } catch (e: Exception) {
                        android.util.Log.e("QianWebViewActivity", "Failed to redirect to DriverDownloadWebActivity", e)
                    }
                }
                // Only http(s) pages are kept, so about:blank or other schemes never become the
                // recovery target.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    lastVisitedUrl = url
                }
            }
            
            if (event is SdkEvent.PageFinished) {
                hideProgress()
                // 窗口过期自动复位 renderRecoveryCount
                if (System.currentTimeMillis() - lastRenderTerminateAtMs > RENDER_RECOVERY_RESET_WINDOW_MS) {
                    renderRecoveryCount = 0
                }
                // 池化 WebView 首次加载完成后清除预热历史
                if (clearPrewarmHistoryOnce) {
                    clearPrewarmHistoryOnce = false
                    try {
                        webView.clearHistory()
                    } catch (_: Throwable) {
                    }
                }
            }
            
            if (event is SdkEvent.RenderProcessGone) {
                // When not resumed, recovery is flagged here and run later from onResume.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    recoverFromRenderProcessGone()
                } else {
                    pendingRenderRecovery = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Callback and config travel through IntentBridge. Only the URL travels as an intent
        // extra.
        externalCallback = IntentBridge.takeCallback()
        config = IntentBridge.takeConfig()

        // 进程重建后 callback 已丢失，直接关闭 Activity
        if (savedInstanceState != null && externalCallback == null) {
            android.util.Log.w("QianWebViewActivity", "Activity recreated after process death, callback lost. Finishing.")
            Toast.makeText(this, getString(R.string.qian_session_expired), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        applyStatusBarStyle()
        setContentView(R.layout.qian_activity_webview)
        topBar = findViewById(R.id.qian_top_bar)
        titleView = findViewById(R.id.qian_title)
        backBtn = findViewById(R.id.qian_btn_back)
        closeBtn = findViewById(R.id.qian_btn_close)
        progressBar = findViewById(R.id.qian_progress)

        val container = findViewById<FrameLayout>(R.id.qian_webview_container)
        // Must run after takeConfig, because it reads the UA settings from config.
        webView = obtainOrCreateWebView()
        // Index 0 places the WebView beneath any views already in the container.
        container.addView(webView, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ))

        applyTopBarStyle()
        wireWebView()

        // userAgentString 注入 ;app/ANDROID 标识
        webView.settings.apply {
            // A " ;app/ANDROID" marker loses its leading space. If the marker is absent, it is
            // appended with the kyc tokens, for example "...Mobile" becomes
            // "...Mobile;app/ANDROID;kyc/h5face;kyc/2.0". A UA that already has the marker is not
            // appended to again.
            val originalUA = userAgentString
            val modified = originalUA.replace(" ;app/ANDROID", ";app/ANDROID")
            if (!modified.contains(";app/ANDROID")) {
                userAgentString = "$modified;app/ANDROID;kyc/h5face;kyc/2.0"
            } else {
                userAgentString = modified
            }
        }

        wireBackPress()

        val url = intent?.getStringExtra(EXTRA_URL).orEmpty()
        // An empty URL finishes after wiring, and onDestroy then releases the WebView.
        if (url.isEmpty()) {
            finish(); return
        }
        if (fromPool) clearPrewarmHistoryOnce = true  // 借用场景：下一次 onPageFinished 后清历史
        webView.loadUrl(url)
    }

    private var clearPrewarmHistoryOnce = false

    /**
     * The prewarmer receives the UA options. A null result falls back to a plain WebView owned by
     * this activity.
     */
    private fun obtainOrCreateWebView(): WebView {
        val injectUA = config.injectUserAgent
        val userAgentExtra = config.userAgentExtra
        val pooled = TencentQianWebViewPrewarmer.obtainPooledWebView(
            activity = this,
            injectUA = injectUA,
            uaExtra = userAgentExtra,
        )
        return if (pooled != null) {
            fromPool = true
            pooled
        } else {
            fromPool = false
            WebView(this)
        }
    }

    private fun wireWebView() {
        // The requester and launcher are created once and reused when recovery rewires a
        // replacement WebView.
        if (permissionRequester == null) {
            permissionRequester = RuntimePermissionRequester.register(this)
        }
        if (fileChooserLauncher == null) {
            fileChooserLauncher = FileChooserLauncher.register(this, permissionRequester) { this }
        }
        handle = TencentQianWebViewConfigurator.apply(
            activity = this,
            webView = webView,
            config = config,
            callback = bridgedCallback,
            progressListener = { p -> animateProgressTo(p) },
            permissionRequester = permissionRequester,
            fileChooserLauncher = fileChooserLauncher,
        )
    }

    /**
     * Counts crashes within the 30-second window. Crashes 1 to 3 are recovered, and the 4th
     * finishes the activity. A crash more than 30s after the previous one resets the count, so it
     * becomes 1.
     */
    private fun recoverFromRenderProcessGone() {
        val now = System.currentTimeMillis()
        if (now - lastRenderTerminateAtMs > RENDER_RECOVERY_RESET_WINDOW_MS) {
            renderRecoveryCount = 0
        }
        lastRenderTerminateAtMs = now
        renderRecoveryCount++
        if (renderRecoveryCount > MAX_RENDER_RECOVERY) {
            android.util.Log.w("QianWebViewActivity", "render process crashed $renderRecoveryCount times, giving up recovery")
            finish()
            return
        }
        val currentUrl = webView.url
        // The URL is chosen from the live URL, then the last http(s) page, then the launch URL. An
        // empty result closes the activity.
        val recoveryUrl = resolveRecoveryUrl(
            currentUrl = currentUrl,
            lastVisitedUrl = lastVisitedUrl,
            initialUrl = intent?.getStringExtra(EXTRA_URL),
        )
        if (recoveryUrl.isEmpty()) {
            finish()
            return
        }
        try {
            val container = findViewById<FrameLayout>(R.id.qian_webview_container)
            val oldWebView = webView
            // 先解绑 handle，再从容器移除
            handle?.detach()
            handle = null
            // 崩溃的 WebView 从池中作废，不再归还
            if (fromPool) {
                // A crashed pooled WebView is invalidated instead of returned to the pool.
                TencentQianWebViewPrewarmer.invalidatePooledWebView(oldWebView)
                fromPool = false
            }
            (oldWebView.parent as? ViewGroup)?.removeView(oldWebView)
            try {
                oldWebView.stopLoading()
                oldWebView.loadUrl("about:blank")
                oldWebView.destroy()
            } catch (_: Throwable) { /* 忽略销毁异常 */ }
            // 新建替换
            val newWebView = WebView(this)
            webView = newWebView
            container?.addView(newWebView, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
            wireWebView()
            clearPrewarmHistoryOnce = false
            webView.loadUrl(recoveryUrl)
        } catch (_: Throwable) {
            // Any failure during the swap closes the activity rather than leaving it without a
            // working WebView.
            finish()
        }
    }

    private fun applyStatusBarStyle() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // DARK_CONTENT sets light-appearance mode, which gives dark status-bar icons. Decor
        // fitting keeps content below the status bar.
        controller?.isAppearanceLightStatusBars =
            config.statusBarStyle == TencentQianWebViewConfig.StatusBarStyle.DARK_CONTENT
    }

    private fun applyTopBarStyle() {
        topBar.visibility = if (config.showTopBar) View.VISIBLE else View.GONE
        titleView.text = config.topBarTitle.ifBlank { getString(R.string.qian_default_title) }
        config.topBarBackgroundColor?.let { topBar.setBackgroundColor(it) }
        config.topBarTextColor?.let { color ->
            titleView.setTextColor(color)
            backBtn.setColorFilter(color)
            closeBtn.setColorFilter(color)
        }
        closeBtn.visibility = if (config.showCloseButton) View.VISIBLE else View.GONE
        // Shares its rule with system Back: go back in web history first, and close only at the
        // first page.
        backBtn.setOnClickListener {
            if (webView.canGoBack()) webView.goBack() else attemptCloseWithConfirm()
        }
        closeBtn.setOnClickListener { attemptCloseWithConfirm() }
    }

    private fun showProgress() {
        // Cancels a pending fade so a new page start is not hidden by the previous page's
        // fade-out.
        fadeOutAnimator?.cancel()
        progressBar.progress = 0
        progressBar.alpha = 1f
        isPageLoading = true
    }

    private fun hideProgress() {
        isPageLoading = false
        progressAnimator?.cancel()
        // Jumps to 100, fades out after 200ms over 300ms, then resets to 0 so the next start
        // begins empty.
        progressBar.progress = 100
        fadeOutAnimator?.cancel()
        fadeOutAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f).apply {
            startDelay = 200L
            duration = 300L
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    progressBar.progress = 0
                }
            })
            start()
        }
    }

    private fun animateProgressTo(target: Int) {
        // Ignores progress after hideProgress, so late updates cannot restart the bar. Each update
        // animates from the current value.
        if (!isPageLoading) return
        progressAnimator?.cancel()
        progressAnimator = ObjectAnimator.ofInt(
            progressBar, "progress", progressBar.progress, target
        ).apply {
            duration = 200L
            interpolator = android.view.animation.DecelerateInterpolator()
            start()
        }
    }

    private fun wireBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else attemptCloseWithConfirm()
            }
        })
    }

    private fun attemptCloseWithConfirm() {
        // Without confirmation, closing finishes at once. Otherwise "leave" finishes and "stay"
        // only dismisses the dialog.
        if (!config.confirmBeforeClose) {
            finish()
            return
        }

        MaterialAlertDialogBuilder(this)
            .setTitle(config.confirmCloseTitle.ifBlank { getString(R.string.qian_confirm_close_title) })
            .setMessage(config.confirmCloseMessage.ifBlank { getString(R.string.qian_confirm_close_message) })
            .setPositiveButton(R.string.qian_confirm_leave) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(R.string.qian_confirm_stay) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        if (pendingRenderRecovery) {
            pendingRenderRecovery = false
            recoverFromRenderProcessGone()
        }
    }

    override fun onDestroy() {
        progressAnimator?.cancel()
        fadeOutAnimator?.cancel()
        // A pooled WebView is only detached and handed back to the prewarmer. An owned one is
        // destroyed through the handle.
        if (fromPool) {
            handle?.detach()
            TencentQianWebViewPrewarmer.recyclePooledWebView(webView)
        } else {
            handle?.detachAndDestroy()
        }
        handle = null
        externalCallback = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "QianWebViewActivity"
        const val EXTRA_URL = "com.tencent.qian.webview.EXTRA_URL"

        /**
         * With a limit of 3, the 4th crash within the window gives up.
         */
        private const val MAX_RENDER_RECOVERY = 3
        private const val RENDER_RECOVERY_RESET_WINDOW_MS = 30_000L

        internal fun resolveRecoveryUrl(
            currentUrl: String?,
            lastVisitedUrl: String,
            initialUrl: String?,
        ): String {
            if (!currentUrl.isNullOrBlank() && currentUrl != "about:blank") return currentUrl
            if (lastVisitedUrl.isNotBlank() && lastVisitedUrl != "about:blank") return lastVisitedUrl
            return initialUrl.orEmpty()
        }
    }
}
