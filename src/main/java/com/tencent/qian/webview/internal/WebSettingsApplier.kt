/*
 * Applies one fixed set of WebSettings and cookie options to a WebView. Only mixed-content mode
 * and the User-Agent come from the config. JavaScript, DOM storage, cookies, zoom, file access,
 * window opening, caching and encoding are set the same way every time. buildUserAgent can also be
 * called on its own to compute the UA string.
 */
package com.tencent.qian.webview.internal

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.tencent.qian.webview.TencentQianWebView
import com.tencent.qian.webview.model.TencentQianWebViewConfig

/**
 * 根据 [TencentQianWebViewConfig] 统一配置 android.webkit.WebSettings。
 * 集中处理以下场景：
 *  - JavaScript / DOM / Cookie / zoom;
 *  - mixedContentMode（支持配置）;
 *  - userAgent 注入（qianwv/x.y.z + 可选 extra）。
 */
internal object WebSettingsApplier {

    fun apply(webView: WebView, config: TencentQianWebViewConfig) {
        val s = webView.settings
        // JavaScript and DOM storage are turned on whatever the config says.
        s.javaScriptEnabled = true
        s.domStorageEnabled = true

        // 开启 cookie 及第三方 cookie
        CookieManager.getInstance().let {
            it.setAcceptCookie(true)
            // Third-party cookie acceptance is set per WebView, so it must be applied to each
            // instance.
            it.setAcceptThirdPartyCookies(webView, true)
        }

        // mixedContentMode from config
        s.mixedContentMode = when (config.allowMixedContent) {
            // Each MixedContentPolicy value maps one-to-one onto a WebSettings constant; the when
            // has no else branch.
            TencentQianWebViewConfig.MixedContentPolicy.ALWAYS ->
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            TencentQianWebViewConfig.MixedContentPolicy.COMPATIBILITY ->
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            TencentQianWebViewConfig.MixedContentPolicy.NEVER ->
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // With a wide viewport and overview mode together, pages are laid out at their declared
        // width and scaled to fit the screen.
        s.useWideViewPort = true
        s.loadWithOverviewMode = true

        // zoom
        s.textZoom = 100
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false

        // 路径遍历防护
        s.setAllowFileAccess(false)
        s.setAllowContentAccess(false)

        // 媒体播放无需用户手势
        s.mediaPlaybackRequiresUserGesture = false

        // 禁止 JS 自动开窗 + 多窗口（攻击者页面无法通过 window.open 开弹窗）
        s.javaScriptCanOpenWindowsAutomatically = false
        // Together with the line above, this keeps page script from opening new windows.
        s.setSupportMultipleWindows(false)

        // 默认缓存策略
        s.cacheMode = WebSettings.LOAD_DEFAULT

        // 默认 UTF-8 编码（避免中文页面乱码）
        s.defaultTextEncodingName = "UTF-8"

        // 仅在 API 30 以下设置渲染优先级
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Applied only below API 30, where setRenderPriority is deprecated.
            @Suppress("DEPRECATION")
            s.setRenderPriority(WebSettings.RenderPriority.HIGH)
        }

        // userAgent: system UA + sdk marker + extra
        // injectUserAgent=false 时不修改 UA
        if (config.injectUserAgent) {
            // A null system UA is treated as empty, so the result starts directly with the SDK
            // marker.
            s.userAgentString = buildUserAgent(s.userAgentString ?: "", config.userAgentExtra)
        }
    }

    /**
     * Builds the UA by trimming the system UA and appending the SDK marker and then the trimmed
     * extra. For example, " Mozilla/5.0 " with extra " app/1 " gives "Mozilla/5.0
     * qianwv/<sdkVersion> app/1". A blank extra is left out.
     */
    fun buildUserAgent(systemUa: String, userAgentExtra: String): String {
        val sb = StringBuilder(systemUa.trim())
        // The separating space is added only when a system UA is present, so an empty input never
        // yields a leading space.
        if (sb.isNotEmpty()) sb.append(' ')
        sb.append("qianwv/").append(TencentQianWebView.sdkVersion())
        if (userAgentExtra.isNotBlank()) sb.append(' ').append(userAgentExtra.trim())
        return sb.toString()
    }
}
