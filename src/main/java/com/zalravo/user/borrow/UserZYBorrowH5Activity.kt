/*
 * Opens an external loan page in a plain WebView and picks the test or live address with
 * HttpURLConfig.isDebug(). initWebView runs before loadUrl. It tags the user agent and enables
 * JavaScript, DOM storage and media playback without a tap. It keeps http and https navigation
 * inside the view, hands tel, sms, mailto and geo links to other apps, and drops every other
 * scheme.
 */
package com.zalravo.user.borrow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.UtilStatus

class UserZYBorrowH5Activity : AbstractLifecycleActivity<BorrowModel>() {

    /**
     * Lazy, so it must not be touched before setContentView.
     */
    val webView by lazy {
        findViewById<WebView>(com.zalravo.ui.R.id.web_view)
    }

    companion object {
        private const val H5_URL =
            "https://mssit.boccfc.cc:44399/hkloan/hkloan.html#/home?entrance=YOUR_ENTRANCE_ID"
        private const val H5_LINe =
            "https://webapp.boccfc.cn/hkloan/hkloan.html#/home?entrance=YOUR_ENTRANCE_ID"

        @JvmStatic
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, UserZYBorrowH5Activity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.drasazo.zhwl_android.R.layout.user_borrow_zy_h5_activity)
        UtilStatus.initStatus(this, -1)
        initWebView()
        webView.loadUrl(if (HttpURLConfig.isDebug()) H5_URL else H5_LINe)
    }

    private fun initWebView() {
        val set = webView.settings
        set.userAgentString = "${set.userAgentString};app/ANDROID"
        set.javaScriptEnabled = true
        set.domStorageEnabled = true
        set.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val parse = Uri.parse(url)
                // Lowercasing lets "HTTPS" and "https" take the same branch; a URL with no scheme
                // becomes an empty string and is dropped below.
                val scheme = parse.scheme?.lowercase() ?: ""
                if (scheme == "http" || scheme == "https") {
                    // False lets the WebView load the page itself.
                    return false;
                }
                // Both branches return true, so no non-web link is ever loaded in the page; only
                // the four listed schemes reach startActivity.
                return when (scheme) {
                    "tel", "sms", "mailto", "geo" -> {
                        // If no app can handle the intent, the exception is ignored and the link
                        // still counts as handled.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, parse))
                        } catch (e: Exception) {
                        }
                        true
                    }
                    else -> true
                }
            }
        }
    }

}
