/*
 * Catches qianapp URLs, parses them with SignResultParser and delivers the result plus an
 * intercepted event to the host callback on the main thread.
 */
package com.tencent.qian.webview.scheme

import android.os.Handler
import android.os.Looper
import com.tencent.qian.webview.model.SdkEvent
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.SignResult

/**
 * 捕获 `qianapp://` 跳转，解析后在主线程回调给宿主。
 */
internal class SchemeInterceptor(
    private val callbackProvider: () -> SignCallback?
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @return true 表示已拦截并消费掉该 URL（WebView 不再继续加载）
     */
    fun handle(url: String?): Boolean {
        if (!SignResultParser.isQianAppScheme(url)) return false
        val result: SignResult = SignResultParser.parse(url)
        // Fetched on the calling thread before posting, so the posted block uses the callback
        // current at interception time.
        val callback = callbackProvider()
        dispatchOnMain {
            callback?.onSignResult(result)
            callback?.onEvent(SdkEvent.SchemeIntercepted("qianapp", url ?: ""))
        }
        return true
    }

    private fun dispatchOnMain(block: () -> Unit) {
        // Already on the main thread, the block runs inline instead of being queued.
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else mainHandler.post(block)
    }
}
