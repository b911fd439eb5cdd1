/*
 * Decides which navigations the WebView may load itself and reports page lifecycle and failures as
 * SdkEvent values. A URL is first offered to the scheme interceptor. If the interceptor does not
 * claim it and it is not http(s), it goes to the external scheme handler with a Context. Only then
 * does the WebView load it normally. Both providers are read again on every callback, so whichever
 * callback or context is current at that moment is used. When the callback provider returns null,
 * the event is silently dropped.
 */
package com.tencent.qian.webview.client

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tencent.qian.webview.model.SdkEvent
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.scheme.ExternalSchemeHandler
import com.tencent.qian.webview.scheme.SchemeInterceptor

/**
 * WebViewClient 实现。
 * 处理顺序：
 * 1. scheme 拦截（SchemeInterceptor）；
 * 2. 非 HTTP(S) 外部 scheme，交给 ExternalSchemeHandler；
 * 3. 正常 HTTP(S) 继续加载；
 * 页面事件（开始 / 结束 / 加载错误 / HTTP 错误 / SSL / 渲染进程退出）一律往 SdkEvent 中发。
 */
internal class QianWebViewClient(
    private val schemeInterceptor: SchemeInterceptor,
    private val externalSchemeHandler: ExternalSchemeHandler,
    private val callbackProvider: () -> SignCallback?,
    private val contextProvider: () -> Context?,
) : WebViewClient() {

    /**
     * Both overloads funnel into overrideUrl. A null request or URL becomes null there, which
     * means the WebView keeps loading.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        return overrideUrl(url)
    }

    /**
     * Older platform entry point that takes the URL string directly. It uses the same decision
     * path.
     */
    @Deprecated("for API < 24")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return overrideUrl(url)
    }

    private fun overrideUrl(url: String?): Boolean {
        // With nothing to route, returning false lets the WebView handle it.
        if (url.isNullOrEmpty()) return false
        // 1) scheme 拦截优先
        if (schemeInterceptor.handle(url)) return true
        // 2) 非 HTTP(S) 的外部 scheme，交给 ExternalSchemeHandler
        val lower = url.lowercase()
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            // Without a Context the external scheme cannot be started, so false hands the URL back
            // to the WebView.
            val ctx = contextProvider() ?: return false
            return externalSchemeHandler.tryStartActivity(ctx, url)
        }
        // 正常 http/https 继续加载
        return false
    }

    /**
     * A null URL is reported as an empty string, here and in the other events.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        callbackProvider()?.onEvent(SdkEvent.PageStarted(url.orEmpty()))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        callbackProvider()?.onEvent(SdkEvent.PageFinished(url.orEmpty()))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // 只关注主帧错误，忽略子资源（图片/css 等）失败，避免误报噪音
        if (request == null || !request.isForMainFrame) return
        // Sent only for main-frame failures. A missing error object is reported as code 0 with an
        // empty description.
        callbackProvider()?.onEvent(
            SdkEvent.LoadError(
                url = request.url?.toString().orEmpty(),
                errorCode = error?.errorCode ?: 0,
                description = error?.description?.toString().orEmpty()
            )
        )
    }

    /**
     * This signature has no request, so a main-frame check is impossible and every error it
     * receives is forwarded.
     */
    @Deprecated("for API < 23")
    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        callbackProvider()?.onEvent(
            SdkEvent.LoadError(
                url = failingUrl.orEmpty(),
                errorCode = errorCode,
                description = description.orEmpty()
            )
        )
    }

    /**
     * HTTP 错误上报（4xx/5xx），仅上报主帧错误。
     */
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // HTTP errors on sub-resources are dropped. A missing response is reported as status 0.
        if (request == null || !request.isForMainFrame) return
        callbackProvider()?.onEvent(
            SdkEvent.HttpError(
                url = request.url?.toString().orEmpty(),
                statusCode = errorResponse?.statusCode ?: 0,
                reasonPhrase = errorResponse?.reasonPhrase.orEmpty()
            )
        )
    }

    /**
     * SSL 证书校验失败：
     * 1) handler.cancel() 拒绝该证书
     * 2) 上报 SdkEvent.SslError 让宿主端 UI 提示
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The certificate is rejected before notifying, so the load is aborted even when no
        // callback is present. A missing SslError is reported as primaryError -1.
        handler?.cancel()
        callbackProvider()?.onEvent(
            SdkEvent.SslError(
                url = error?.url.orEmpty(),
                primaryError = error?.primaryError ?: -1
            )
        )
    }

    /**
     * WebView 渲染进程崩溃或被系统回收。
     * 返回 true，应用进程不随之退出；发 SdkEvent.RenderProcessGone 让宿主自行决策。
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // A null detail is treated as a crash rather than a system kill.
        val crashed = detail?.didCrash() ?: true
        callbackProvider()?.onEvent(
            SdkEvent.RenderProcessGone(didCrash = crashed, url = view?.url.orEmpty())
        )
        // Returning true keeps the app process alive. The platform then expects this WebView
        // instance to be discarded by the host.
        return true
    }
}
