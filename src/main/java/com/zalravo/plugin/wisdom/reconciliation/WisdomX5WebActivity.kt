/*
 * Shows a web page in an X5WebView and lets its script open native screens through a bridge
 * registered as "android". startContentUI passes the URL. bindView reads it, turns on hardware
 * acceleration, tags the user agent and adds the bridge, and initData then loads the URL, so the
 * bridge is present before the page runs. onDestroy releases the bridge and then the web view.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.x5.X5WebView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnesr.WisdomEarnesrActivity

class WisdomX5WebActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun startContentUI(context: Context, url: String) {
            val intent = Intent(context, WisdomX5WebActivity::class.java)
            intent.putExtra("extra_url", url)
            context.startActivity(intent)
        }
    }

    private val mAgentWeb: X5WebView by lazy { findViewById<X5WebView>(R.id.webLayout) }
    private var eUrl: String = ""

    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_guide_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // A missing extra leaves an empty URL, which initData still passes to loadUrl.
        eUrl = intent.getStringExtra("extra_url") ?: ""
        initHardwareAccelerate()
        initWebView()
    }

    private fun initHardwareAccelerate() {
        try {
            // Failures while setting the window flag are only logged, so the page still opens
            // without it.
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWebView() {
        val webSetting = mAgentWeb.settings
        // Appends to the existing user agent rather than replacing it, so the page sees both the
        // default string and the app marker.
        webSetting.userAgentString = webSetting.userAgentString + ";" + "app/ANDROID"
        // Registered here, before initData calls loadUrl, so scripts on the first page load can
        // reach it.
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android")
    }

    /**
     * h5 调用方法
     */
    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {
        @JavascriptInterface
        fun tryItNow() {
            // Bridge calls can arrive off the main thread, so opening the screen is posted to the
            // UI thread.
            runOnUiThread {
                WisdomReconciliationActivity.jumpPage(this@WisdomX5WebActivity)
            }
        }

        @JavascriptInterface
        fun startEarnesrActivity() {
            runOnUiThread {
                // Unlike tryItNow, this closes the web page after starting the next screen, so
                // back does not return to it.
                WisdomEarnesrActivity.startContentUI(this@WisdomX5WebActivity)
                this@WisdomX5WebActivity.finish()
            }
        }
    }


    override fun initData() {
        mAgentWeb.loadUrl(eUrl)
    }

    override fun onDestroy() {
        // The bridge is destroyed before the web view, and super.onDestroy runs last.
        jsUserInfoInterface.destroy()
        if (mAgentWeb != null) {
            mAgentWeb.destroy()
        }
        super.onDestroy()
    }

}
