package com.zalravo.onlinecall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebView

/**
 * 在线客服：网页客服会话，params 是来源页带给客服的 JSON（如 {"customField5":"我的-修改手机号"}）；
 * 会话里的附件下载到手机"文档"目录
 */
class OnLineCallActivity : AbstractLifecycleActivity<OnlineCallModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, params: String?) {
            // With a null context, nothing is started.
            context ?: return
            val intent = Intent(context, OnLineCallActivity::class.java)
            intent.putExtra("params", params)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.on_line_call_activity)
        UtilStatus.initStatus(this, -1)
        val toolbar = findViewById<AppToolber>(R.id.app_online_bar)
        toolbar?.setTitle("在线客服")
        toolbar?.setLeftOnClickListener { finish() }
        // Without the web view, no download handling or page load is set up.
        val webView = findViewById<X5WebView>(R.id.webView) ?: return
        // The file name is guessed from the URL, content disposition and MIME type. If viewModel
        // is null, the download does not start.
        webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            viewModel?.loadFile(url, URLUtil.guessFileName(url, contentDisposition, mimeType))
        }
        val params = intent.getStringExtra("params")
        // The _t value differs on every open, so a cached copy of the page is not reused.
        var url = HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/onlineService")
        if (!TextUtils.isEmpty(params)) {
            // The params go after the "#/onlineService" fragment and are encoded so JSON braces
            // and quotes survive. Null or empty params add nothing.
            url += "?params=" + Uri.encode(params)
        }
        webView.loadUrl(url)
    }

    @LiveDataMatch
    fun downLoadSuccess(path: String) {
        showToast("文件已保存至$path")
    }

    /**
     * Back steps through the web page history first and closes the screen only when there is none.
     */
    override fun onBackPressed() {
        val webView = findViewById<X5WebView>(R.id.webView)
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
