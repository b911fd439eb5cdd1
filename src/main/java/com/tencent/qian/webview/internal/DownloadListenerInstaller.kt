/*
 * Installs a single download listener on a WebView and routes every download the page starts. Each
 * request first passes an http(s)-only scheme check. It then emits DownloadStart and goes one of
 * two ways: on API 23–28 without write-storage permission it asks for the permission first;
 * otherwise it enqueues straight into the system DownloadManager. Whenever enqueueing is
 * impossible or fails, the URL is handed to an external app via ACTION_VIEW. Failures that end the
 * flow are reported as DownloadFailed or PermissionDenied through the callback provider, read at
 * the moment of each event. The object keeps no state between downloads.
 */
package com.tencent.qian.webview.internal

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.tencent.qian.webview.model.SdkEvent
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.tencent.qian.webview.permission.RuntimePermissionRequester
import com.zalravo.comm.R

/**
 * 下载处理。
 *
 *   1. 检查 http/https 安全：非 http(s) scheme（javascript:/data:/file:）直接拒绝，发 [SdkEvent.DownloadFailed]。
 *   2. 进入下载前发 [SdkEvent.DownloadStart]（宿主可观测）。
 *   3. API 23~28 + 已授权 WRITE_EXTERNAL_STORAGE → 直接 DownloadManager.enqueue()。
 *   4. API 23~28 + 未授权 → 动态申请 WRITE_EXTERNAL_STORAGE。
 *   5. API 29+ → 不申请运行时权限，直接 enqueue。
 *   6. enqueue 失败 → ACTION_VIEW 兜底。
 */
internal object DownloadListenerInstaller {

    /**
     * Log tag shared by every message in this object.
     */
    private const val TAG = "QianDownloadListener"

    /**
     * @param activityProvider 用于 API 23~28 且未授权时弹系统权限对话框；Activity 不可用时只能走 VIEW 兜底
     * @param callbackProvider 回调为空时不发事件
     * @param config 可选，用于控制 Cookie 是否注入下载请求
     */
    fun install(
        webView: WebView,
        context: Context,
        permissionRequester: RuntimePermissionRequester,
        activityProvider: () -> Activity?,
        callbackProvider: () -> SignCallback?,
        config: TencentQianWebViewConfig = TencentQianWebViewConfig.DEFAULT
    ) {
        // Sets the WebView's one download listener, replacing any set earlier. The content-length
        // argument is ignored.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
            val scheme = runCatching { Uri.parse(url).scheme?.lowercase() }.getOrNull()
            // 安全白名单：只允许 http(s) 下载；javascript:/data:/file: 立即拒绝
            if (scheme != "http" && scheme != "https") {
                // A URL that cannot be parsed yields a null scheme and is blocked here too. A
                // "data:" URL, for example, ends with DownloadFailed and no DownloadStart.
                Log.w(TAG, "blocked download with non-http(s) scheme: $scheme, url=$url")
                callbackProvider()?.onEvent(
                    SdkEvent.DownloadFailed(url.orEmpty(), "blocked non-http(s) scheme: $scheme")
                )
                return@setDownloadListener
            }

            // Sent before the permission outcome is known, so a start may later be followed by
            // PermissionDenied or DownloadFailed for the same URL.
            callbackProvider()?.onEvent(
                SdkEvent.DownloadStart(url.orEmpty(), mimetype.orEmpty(), contentDisposition.orEmpty())
            )

            // M until Q covers API 23 through 28. Below 23 permissions are granted at install
            // time, and from 29 on they are not requested, so both take the direct enqueue branch.
            val needLegacyPermission = Build.VERSION.SDK_INT in
                Build.VERSION_CODES.M until Build.VERSION_CODES.Q
            if (needLegacyPermission &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The system permission dialog needs an Activity. Without one, the only option
                // left is the ACTION_VIEW fallback.
                val activity = activityProvider()
                if (activity == null) {
                    Log.w(TAG, "Activity unavailable, fallback to ACTION_VIEW")
                    fallbackToActionView(context, url, callbackProvider)
                    return@setDownloadListener
                }
                Log.d(TAG, "requesting WRITE_EXTERNAL_STORAGE on API ${Build.VERSION.SDK_INT}")
                // The result arrives asynchronously. The lambda captures url, userAgent and the
                // other arguments so the download can resume once the user answers.
                permissionRequester.request(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) { result ->
                    if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                        // If enqueueing fails even after the grant, the flow still ends in the
                        // ACTION_VIEW fallback.
                        Log.d(TAG, "WRITE_EXTERNAL_STORAGE granted, enqueue download")
                        val ok = enqueueDownload(
                            context, url, userAgent, contentDisposition, mimetype,
                            downloadWithCookies = config.downloadWithCookies
                        )
                        if (!ok) fallbackToActionView(context, url, callbackProvider)
                    } else {
                        Log.d(TAG, "WRITE_EXTERNAL_STORAGE denied, fallback to ACTION_VIEW")
                        // The host receives PermissionDenied and then, possibly, a DownloadFailed
                        // from the fallback.
                        callbackProvider()?.onEvent(
                            SdkEvent.PermissionDenied(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        )
                        fallbackToActionView(context, url, callbackProvider)
                    }
                }
            } else {
                // 已授权或 API Q+：无需申请运行时权限；enqueue 失败（DM 不可用）时兜底 VIEW
                if (enqueueDownload(
                        context, url, userAgent, contentDisposition, mimetype,
                        downloadWithCookies = config.downloadWithCookies
                    )) {
                    // Success is only logged; no completion event is sent from here.
                    Log.d(TAG, "download enqueued via DownloadManager, url=$url")
                } else {
                    // Reached when enqueueDownload returned false, either because the service is
                    // missing or because the request threw.
                    Log.d(TAG, "DownloadManager unavailable, fallback to ACTION_VIEW, url=$url")
                    fallbackToActionView(context, url, callbackProvider)
                }
            }
        }
    }

    /** 把下载交给系统 DownloadManager. 返回是否成功入队; 失败时由调用方走兜底 */
    private fun enqueueDownload(
        context: Context,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        downloadWithCookies: Boolean = false
    ): Boolean = try {
        // A missing download service returns false without throwing.
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            ?: return false
        // Derives one file name from the URL, Content-Disposition and MIME type. That name serves
        // as both the notification title and the target file.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val req = DownloadManager.Request(Uri.parse(url)).apply {
            if (!mimetype.isNullOrBlank()) setMimeType(mimetype)
            if (!userAgent.isNullOrBlank()) addRequestHeader("User-Agent", userAgent)
            // Cookies for the download URL are forwarded only when the config opts in. Otherwise
            // DownloadManager fetches without the page's session.
            if (downloadWithCookies) {
                val cookies = CookieManager.getInstance().getCookie(url)
                if (!cookies.isNullOrBlank()) {
                    addRequestHeader("Cookie", cookies)
                    Log.d(TAG, "injected Cookie header for download")
                }
            }
            setTitle(fileName)
            // The notification description comes from a string resource, not from the page.
            setDescription(context.getString(R.string.qian_downloading))
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            // 保存到公共 Downloads 目录
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        // Any exception thrown while building or enqueueing the request, including from the
        // destination setter, is caught below and turned into false.
        dm.enqueue(req)
        true
    } catch (e: Exception) {
        // Logged with the exception so the cause of the fallback is visible.
        Log.w(TAG, "DownloadManager.enqueue() failed, will fallback", e)
        false
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is required
     * because the context may not be an Activity.
     */
    private fun fallbackToActionView(
        context: Context,
        url: String,
        callbackProvider: () -> SignCallback?
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can open the URL, the host gets DownloadFailed with the exception name
            // as the reason.
            Log.w(TAG, "no Activity to handle download url=$url", e)
            callbackProvider()?.onEvent(
                SdkEvent.DownloadFailed(url.orEmpty(), "ActivityNotFoundException")
            )
        } catch (e: Exception) {
            // For any other exception, the reason is its simple class name.
            Log.w(TAG, "unexpected exception starting download url=$url", e)
            callbackProvider()?.onEvent(
                SdkEvent.DownloadFailed(url.orEmpty(), e.javaClass.simpleName)
            )
        }
    }
}
