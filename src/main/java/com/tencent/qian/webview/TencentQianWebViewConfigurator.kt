package com.tencent.qian.webview

import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.tencent.qian.webview.chrome.QianWebChromeClient
import com.tencent.qian.webview.client.QianWebViewClient
import com.tencent.qian.webview.filechooser.FileChooserLauncher
import com.tencent.qian.webview.internal.DownloadListenerInstaller
import com.tencent.qian.webview.internal.WebSettingsApplier
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.tencent.qian.webview.permission.RuntimePermissionRequester
import com.tencent.qian.webview.prewarm.WebViewPool
import com.tencent.qian.webview.scheme.ExternalSchemeHandler
import com.tencent.qian.webview.scheme.SchemeInterceptor
import com.zalravo.comm.R
import com.zalravo.comm.X5BaseJavascriptInterface

/**
 * Applies the full SDK injection kit ([WebSettingsApplier], chrome/webview clients,
 * JS bridge, download listener) to a pre-existing [WebView]. Re-applying onto the
 * same `WebView` clears the previous injection's callback via the per-instance
 * [CallbackHolder] before installing fresh clients.
 */
object TencentQianWebViewConfigurator {
    /**
     * Opaque handle returned by [apply]. Calling [detach] tears down every
     * SDK-installed handler on the target WebView and installs a minimal
     * fallback client (the integrator may then install its own).
     */
    class Handle internal constructor(
        private val webView: WebView,
        private val holder: CallbackHolder,
    ) {
        /**
         * Clear the SDK callback, detach every SDK-installed client, and drop
         * the injection tag. [WebView.destroy] is intentionally NOT called —
         * the caller retains ownership of the view lifecycle.
         */
        fun detach() {
            // Clearing first means any client callback that fires during or after the swap below
            // sees a null SignCallback and delivers nothing.
            holder.clear()
            // Release the Activity references the injected clients captured
            // by replacing them on the target view.
            try {
                webView.webChromeClient = null
                // A fallback client is set instead of null so renderer crashes on this view are
                // still reported to WebViewPool after detach.
                webView.webViewClient = QianFallbackWebViewClient
                webView.setDownloadListener(null)
                webView.removeJavascriptInterface("android")
                webView.setTag(R.id.qian_sdk_injected, null)
            } catch (_: Throwable) {
                // WebView might be in a destroyed/detached state — ignore
            }
        }

        /**
         * Stronger teardown for callers that hand over the view's lifecycle.
         * Performs [detach] teardown and then detaches the view from its parent,
         * stops loading, loads `about:blank` and calls [WebView.destroy].
         * After [detach]/[detachAndDestroy] the handle must not be used again.
         */
        fun detachAndDestroy() {
            // Detach runs first so the SDK clients and callback are gone before stopLoading and
            // the blank load, which would otherwise still trigger them.
            detach()
            try {
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.stopLoading()
                // Loading a blank page before destroy stops the current page's scripts and media
                // from running in the window before the renderer is released.
                webView.loadUrl("about:blank")
                webView.destroy()
            } catch (_: Throwable) {
                // View already destroyed or not attached — ignore
            }
        }
    }

    /**
     * Internal mutable callback reference. Chrome/WebView client closures dispatch
     * through this indirection instead of capturing the raw [SignCallback], so the
     * latest public callback is always observed without re-constructing clients.
     */
    internal class CallbackHolder(initial: SignCallback?) {
        /**
         * Volatile because WebView callbacks and the caller may read and write the reference from
         * different threads.
         */
        @Volatile private var ref: SignCallback? = initial

        fun get(): SignCallback? = ref

        fun set(value: SignCallback?) {
            ref = value
        }

        fun clear() {
            ref = null
        }
    }

    /**
     * Minimal fallback [WebViewClient] installed by [Handle.detach]. It has no
     * sign-flow filters; its only non-default behavior is reporting a renderer
     * crash to [WebViewPool] so a pooled instance whose process died is not reused.
     */
    private object QianFallbackWebViewClient : WebViewClient() {
        override fun onRenderProcessGone(
            view: WebView,
            detail: RenderProcessGoneDetail,
        ): Boolean {
            // Pooled instances whose renderer died are dropped from the pool; views that were
            // never pooled are expected to be left alone.
            WebViewPool.invalidateIfPooled(view)
            // Returning true tells the framework the crash was handled, so the app process is not
            // killed; the dead view must not be used again.
            return true
        }
    }

    /**
     * Full-fidelity entry point targeting a pre-existing [WebView].
     *
     * @param activity       Host activity. Must be a [ComponentActivity].
     * @param webView        The target WebView. The configurator will not call
     *                       [WebView.destroy] on it; lifecycle is the caller's.
     * @param config         SDK configuration; defaults to [TencentQianWebViewConfig.DEFAULT].
     * @param callback       Optional sign callback receiver. May be null.
     * @param progressListener Optional page progress observer.
     * @param permissionRequester Optional externally-owned [RuntimePermissionRequester].
     *                       When null the configurator registers one internally.
     * @param fileChooserLauncher Optional externally-owned [FileChooserLauncher].
     *
     * @throws IllegalArgumentException if [activity] is not a [ComponentActivity].
     */
    @JvmStatic
    @JvmOverloads
    fun apply(
        activity: FragmentActivity,
        webView: WebView,
        config: TencentQianWebViewConfig = TencentQianWebViewConfig.DEFAULT,
        callback: SignCallback? = null,
        progressListener: ((Int) -> Unit)? = null,
        permissionRequester: RuntimePermissionRequester? = null,
        fileChooserLauncher: FileChooserLauncher? = null,
    ): Handle {
        // FragmentActivity extends ComponentActivity, so this cast only fails for a subclass
        // loaded from a different androidx build; it is kept as an explicit guard.
        val componentActivity = activity as? ComponentActivity
            ?: throw IllegalArgumentException(
                "TencentQianWebViewConfigurator.apply requires an androidx.activity." +
                    "ComponentActivity (e.g. AppCompatActivity or FragmentActivity); " +
                    "got ${activity.javaClass.name}",
            )

        // Step 0: clear any prior SDK injection's callback and tag.
        detachIfTagged(webView)

        // Step 1: WebSettings.
        WebSettingsApplier.apply(webView, config)

        // Step 2: shared callback holder + client closures.
        val holder = CallbackHolder(callback)
        // Every client receives holder::get rather than the callback itself, so clear() or set()
        // on the holder takes effect in all of them at once.
        val interceptor = SchemeInterceptor(holder::get)
        val externalHandler = ExternalSchemeHandler(config.externalSchemes, holder::get)

        // Internal registration happens only when no requester is passed in; the file chooser
        // below is given this same requester, so both share one permission flow.
        val ownedRequester = permissionRequester
            ?: RuntimePermissionRequester.register(componentActivity)
        val ownedFileChooser = fileChooserLauncher
            ?: FileChooserLauncher.register(componentActivity, ownedRequester, activityProvider = { activity })

        val chromeClient = QianWebChromeClient(
            config = config,
            permissionRequester = ownedRequester,
            fileChooserLauncher = ownedFileChooser,
            callbackProvider = holder::get,
            host = { activity },
            progressListener = progressListener,
        )

        val webViewClient = QianWebViewClient(
            schemeInterceptor = interceptor,
            externalSchemeHandler = externalHandler,
            callbackProvider = holder::get,
            contextProvider = { activity },
        )

        // Step 3: install chrome + webview clients unconditionally.
        webView.webChromeClient = chromeClient
        // Clients are replaced unconditionally, so anything the integrator set earlier is
        // overwritten and must be reinstalled after detach if still wanted.
        webView.webViewClient = webViewClient

        // Step 4: install DownloadListener.
        DownloadListenerInstaller.install(
            webView,
            activity,
            ownedRequester,
            { activity },
            holder::get,
            config,
        )

        // Step 5: tag the view so a later reattach can discover the existing injection.
        webView.setTag(R.id.qian_sdk_injected, holder)

        // Step 6: register the JS bridge.
        webView.addJavascriptInterface(X5BaseJavascriptInterface(activity), "android")

        // The handle and the view tag share the same holder, so clearing through either one
        // silences every client from this apply.
        return Handle(webView, holder)
    }

    private fun detachIfTagged(webView: WebView) {
        // A view with no tag, or a tag that isn't a CallbackHolder, is treated as never injected
        // and left untouched, so a first apply does nothing here.
        val existing = webView.getTag(R.id.qian_sdk_injected) as? CallbackHolder ?: return
        // Clearing the old holder makes any client still installed from the earlier apply see a
        // null callback, so it cannot deliver sign results to a stale receiver between now and the
        // new install.
        existing.clear()
        // We intentionally do NOT call setJavascriptEnabled/setWebViewClient etc.
        // with null here — the caller is about to re-apply. Just clear tags and
        // callbacks so the re-apply runs cleanly.
        webView.setTag(R.id.qian_sdk_injected, null)
    }
}
