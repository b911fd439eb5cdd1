/*
 * Launches TencentQianWebViewActivity for a URL. Every open overload ends in the four-argument
 * open, which stores the callback and config in IntentBridge and sends only the URL as an Intent
 * extra. The compatibility-test overloads choose a URL, replace the top-bar title with a localized
 * string, then call that same open. canHandle and resolveContext are separate helpers for callers
 * deciding whether to launch and from what.
 */
package com.tencent.qian.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tencent.qian.webview.internal.IntentBridge
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.zalravo.comm.R

/**
 * SDK 入口。
 */
object TencentQianWebView {

    /**
     * 使用默认配置与空回调打开。
     */
    @JvmStatic
    fun open(activity: Activity, url: String) {
        open(activity, url, TencentQianWebViewConfig.DEFAULT, null)
    }

    @JvmStatic
    fun open(activity: Activity, url: String, config: TencentQianWebViewConfig) {
        open(activity, url, config, null)
    }

    @JvmStatic
    fun open(
        activity: Activity,
        url: String,
        config: TencentQianWebViewConfig,
        callback: SignCallback?,
    ) {
        // 环境错配时仅提示，不拦截
        TencentQianWebViewPrewarmer.warnIfEnvironmentMismatch(url)
        // This runs before startActivity, so the callback and config are already stored when the
        // activity is launched.
        IntentBridge.put(callback, config)
        val intent = Intent(activity, TencentQianWebViewActivity::class.java)
            .putExtra("com.tencent.qian.webview.EXTRA_URL", url)
        activity.startActivity(intent)
    }

    /**
     * 兼容性测试入口。[customUrl] 为空时使用 [TencentQianWebViewConfig.getCompatibilityTestUrl]，
     * 两者都为空时使用内置地址。
     */
    @JvmStatic
    fun openCompatibilityTest(activity: Activity) {
        // Passes null for customUrl, so the URL comes from DEFAULT's compatibilityTestUrl or else
        // the built-in address.
        openCompatibilityTest(activity, null, TencentQianWebViewConfig.DEFAULT, null)
    }

    @JvmStatic
    fun openCompatibilityTest(activity: Activity, customUrl: String?) {
        openCompatibilityTest(activity, customUrl, TencentQianWebViewConfig.DEFAULT, null)
    }

    @JvmStatic
    fun openCompatibilityTest(
        activity: Activity,
        customUrl: String?,
        config: TencentQianWebViewConfig,
    ) {
        openCompatibilityTest(activity, customUrl, config, null)
    }

    @JvmStatic
    fun openCompatibilityTest(
        activity: Activity,
        customUrl: String?,
        config: TencentQianWebViewConfig,
        callback: SignCallback?,
    ) {
        // The elvis operator falls through only on null. An empty customUrl is used as given, and
        // config's URL is tried before the built-in address.
        val url = customUrl ?: config.compatibilityTestUrl
            ?: "https://quick.beta.qian.tencent.cn/compatibilityTest"
        // 标题使用本地化文案
        val localizedTitle = activity.getString(R.string.qian_compatibility_test_title)
        // The copy replaces any topBarTitle the caller set in config.
        open(activity, url, config.copy(topBarTitle = localizedTitle), callback)
    }

    /**
     * 当前嵌入的 SDK 版本号。
     */
    @JvmStatic
    fun sdkVersion(): String = "1.2.0"

    /**
     * 宿主可用此判断是否需要把某个 URL 交给本 SDK 直接打开。
     */
    @JvmStatic
    fun canHandle(uri: Uri?): Boolean = uri != null && "qianapp".equals(uri.scheme?.lowercase())

    /**
     * 从 [Context] 解析出可用于 startActivity 的 [Activity]，不是 Activity 时返回 null。
     */
    internal fun resolveContext(ctx: Context): Activity? = when (ctx) {
        is Activity -> ctx
        else -> null
    }
}
