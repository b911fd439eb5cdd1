package com.tencent.qian.webview.chrome

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tencent.qian.webview.filechooser.FileChooserLauncher
import com.tencent.qian.webview.model.SdkEvent
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.tencent.qian.webview.permission.RuntimePermissionRequester

/**
 * H5 签署页的 WebChromeClient：进度回调、文件选择/拍摄、页面的相机与麦克风授权，
 * 以及按 [TencentQianWebViewConfig.jsDialogStyle] 展示的 JS 对话框。
 */
internal class QianWebChromeClient(
    private val config: TencentQianWebViewConfig,
    private val permissionRequester: RuntimePermissionRequester,
    private val fileChooserLauncher: FileChooserLauncher,
    private val callbackProvider: () -> SignCallback?,
    private val host: () -> Activity?,
    private val progressListener: ((Int) -> Unit)? = null,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressListener?.invoke(newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Without params there is nothing to launch. Answering null still ends the request, so the
        // page can open a chooser again.
        if (fileChooserParams == null) {
            filePathCallback?.onReceiveValue(null)
            return true
        }
        // The launcher's result becomes ours; returning true obliges filePathCallback to be
        // answered once.
        return fileChooserLauncher.launch(
            fileChooserParams,
            filePathCallback,
            config.legacyFaceCaptureMimeTypes,
            config.cameraCaptureBehavior
        )
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return
        val activity = host()
        // With no live activity the runtime prompt cannot be shown, so the page is refused at
        // once.
        if (activity == null || activity.isFinishing) {
            request.deny()
            return
        }
        // 页面资源 → 运行时权限
        val wanted = LinkedHashMap<String, String>()
        // Only camera and microphone map to runtime permissions; any other resource is dropped and
        // never granted.
        request.resources.forEach {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> wanted[it] = Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> wanted[it] = Manifest.permission.RECORD_AUDIO
            }
        }
        // There is nothing that can be granted, so deny now rather than leave the page's request
        // unanswered.
        if (wanted.isEmpty()) {
            request.deny()
            return
        }
        val permissions = wanted.values.distinct().toTypedArray()
        permissionRequester.request(activity, permissions, object : RuntimePermissionRequester.Callback {
            override fun onResult(grantResults: Map<String, Boolean>) {
                val granted = grantResults.filterValues { it }.keys.toList()
                val denied = grantResults.filterValues { !it }.keys.toList()
                // A resource is granted only if its own permission came back true. A permission
                // absent from the results grants nothing and appears in neither event.
                val resources = wanted.filterValues { grantResults[it] == true }.keys.toTypedArray()
                if (resources.isEmpty()) request.deny() else request.grant(resources)
                // Events are sent after the page is answered. callbackProvider is asked each time,
                // so a callback set later still receives them.
                if (granted.isNotEmpty()) callbackProvider()?.onEvent(SdkEvent.PermissionGranted(granted))
                if (denied.isNotEmpty()) callbackProvider()?.onEvent(SdkEvent.PermissionDenied(denied))
            }
        })
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        val activity = dialogHost() ?: return false
        // The dialog cannot be cancelled, so the JsResult is always answered through a button and
        // the page script is not left waiting.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
            .show()
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        val activity = dialogHost() ?: return false
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
            .show()
        return true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        val activity = dialogHost() ?: return false
        val input = EditText(activity).apply { setText(defaultValue) }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
            .show()
        return true
    }

    /** The activity for the built-in dialogs; null leaves the dialog to the system WebView. */
    private fun dialogHost(): Activity? {
        // A null here makes each handler return false, which leaves alert, confirm and prompt to
        // the WebView's own dialogs.
        if (config.jsDialogStyle != TencentQianWebViewConfig.JsDialogStyle.MATERIAL) return null
        val activity = host() ?: return null
        // A finishing or destroyed activity cannot show a dialog, so the system one is used
        // instead.
        return if (activity.isFinishing || activity.isDestroyed) null else activity
    }
}
