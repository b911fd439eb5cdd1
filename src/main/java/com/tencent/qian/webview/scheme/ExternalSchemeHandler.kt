/*
 * Decides what to do with WebView URLs whose scheme is neither web nor qianapp. tryStartActivity
 * parses the URL and returns false for http, https and qianapp so other handlers deal with them.
 * Any other scheme is checked against the host-supplied whitelist, and a match launches an
 * ACTION_VIEW intent. Every outcome is reported through the callback fetched from callbackProvider
 * at that moment, which may be null.
 */
package com.tencent.qian.webview.scheme

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.tencent.qian.webview.model.SdkEvent
import com.tencent.qian.webview.model.SignCallback

/**
 * 其它 scheme（非 http(s)、非 qianapp://）职责：
 *  - 在宿主白名单内 → 调起系统 Intent
 *  - 不在白名单内 → 不发起任何 Intent；仅上报 [SdkEvent.SchemeNotMatched] 方便宿主排查
 */
internal class ExternalSchemeHandler(
    private val externalSchemes: List<String>,
    private val callbackProvider: () -> SignCallback?
) {

    /**
     * @return true 表示已处理（无论成功 / 被拦截 / 失败都不再让 WebViewClient 走兜底）
     */
    fun tryStartActivity(context: Context, urlString: String?): Boolean {
        // Returning false here and below lets the WebView fall back to its default handling.
        if (urlString.isNullOrEmpty()) return false
        val uri = runCatching { Uri.parse(urlString) }.getOrNull() ?: return false
        // Lowercasing lets the when branches match mixed case, e.g. HTTPS becomes https and
        // returns false.
        val scheme = uri.scheme?.lowercase() ?: return false
        return when (scheme) {
            "http", "https" -> false // 交给内嵌 WebView 浏览
            "qianapp" -> false // 由 SchemeInterceptor 处理
            else -> {
                // ignoreCase is still needed because whitelist entries may be written in any case.
                val whitelistHit = externalSchemes.any { it.equals(scheme, ignoreCase = true) }
                if (!whitelistHit) {
                    callbackProvider()?.onEvent(SdkEvent.SchemeNotMatched(urlString))
                    // Reports true even when blocked, so the WebView does not try to load the
                    // unknown scheme itself.
                    true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            // NEW_TASK is required when the context passed in is not an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                        callbackProvider()?.onEvent(SdkEvent.SchemeIntercepted(scheme, urlString))
                    } catch (e: ActivityNotFoundException) {
                        Log.w(TAG, "no Activity for scheme=$scheme url=$urlString", e)
                        callbackProvider()?.onEvent(SdkEvent.SchemeNotMatched(urlString))
                    } catch (e: SecurityException) {
                        Log.w(TAG, "security denied scheme=$scheme url=$urlString", e)
                        callbackProvider()?.onEvent(SdkEvent.SchemeNotMatched(urlString))
                    }
                    // Launch failures are logged and reported but still count as handled.
                    true
                }
            }
        }
    }

    private companion object {
        const val TAG = "QianExternalScheme"
    }
}
