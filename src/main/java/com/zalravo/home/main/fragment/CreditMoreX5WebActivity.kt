/*
 * Hosts an X5WebView that loads the URL passed in through start and lets the page call back into
 * the app through a JavaScript object named android. bindView reads the URL, turns on hardware
 * acceleration and configures the web view, and then initData loads the URL. Each of the two page
 * callbacks opens another screen and finishes this one.
 */
package com.zalravo.home.main.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.x5.X5WebView
import com.zalravo.user.credit.UserCreditDialogActivity

class CreditMoreX5WebActivity : BaseActivity<BaseViewModel?>() {
    /**
     * The view is looked up by id on first use, so nothing may touch it before the layout is set.
     */
    private val mAgentWeb: X5WebView by lazy {
        findViewById(com.zalravo.comm.R.id.webLayout)
    }
    override fun getLayout(): Int {
        return R.layout.credit_more_web_activity;
    }

    private var eUrl = ""
    override fun bindView(bundle: Bundle?) {
        // A missing extra becomes an empty string, and initData passes that to loadUrl as it is.
        eUrl = intent.getStringExtra(EXTRA_URL) ?:""
        initHardwareAccelerate()
        initWebView()
    }

    override fun initData() {
        mAgentWeb.loadUrl(eUrl)
    }

    private fun initHardwareAccelerate() {
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: java.lang.Exception) {
            // A failure to set the window flag is only printed, so setup goes on to initWebView.
            e.printStackTrace()
        }
    }

    // 在js中调用本地java方法场景
    private val jsUserInfoInterface = object : X5CreditMoreJavascriptInterface(this) {
        @JavascriptInterface
        override fun gotoAuthorizedOpen() {
            UserCreditDialogActivity.start(this@CreditMoreX5WebActivity)
            finish()
        }

        @JavascriptInterface
        override fun gotoAuthentication() {
            AMainServer.getPluginServer()?.userAuthent(this@CreditMoreX5WebActivity)
            finish()
        }
    }

    private fun initWebView() {
        mAgentWeb.settings.let {
            // The page sees the web view's existing user agent with ;app/ANDROID appended.
            it.userAgentString = it.userAgentString + ";app/ANDROID"
        }
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface,"android")

    }

    override fun onDestroy() {
        // The JavaScript interface is destroyed before the web view, and both are destroyed before
        // super.onDestroy runs.
        jsUserInfoInterface.destroy()
        mAgentWeb?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, CreditMoreX5WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
