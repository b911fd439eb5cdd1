/*
 * Shows a questionnaire web page in an X5WebView. start puts the page address into the launch
 * intent. bindView turns on hardware acceleration, extends the user agent and registers a
 * JavaScript bridge, and initData loads the address. onDestroy releases the bridge and then the
 * web view.
 */
package com.zalravo.user.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.HONEYCOMB
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebView

/**
 * Describe: 问卷调查界面
 */
class QuestionnaireX5WebActivity : BaseActivity<BaseViewModel>() {
    companion object {
        private const val EXTRA_URL = "extra_url"
        @JvmStatic
        fun start(context: Context, url:String) {
            val intent = Intent(context, QuestionnaireX5WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * Looked up on first access rather than at construction, when no layout exists yet.
     */
    private val mAgentWeb by lazy { findViewById<X5WebView>(com.zalravo.ccb.R.id.webLayout) }
    private val appToolber by lazy { findViewById<AppToolber>(com.zalravo.comm.widget.R.id.appToolber) }
    /**
     * Read once from the launching intent; start is what puts it there.
     */
    private val eUrl by lazy { intent.getStringExtra(EXTRA_URL) }
    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {}

    override fun getLayout(): Int = com.drasazo.zhwl_android.R.layout.questionnaire_web_activity

    override fun bindView(bundle: Bundle?) {
        //开启硬件加速
        initHardwareAccelerate()
        //初始化wedView
        initWebView()

    }



    /**
     * 开启硬件加速
     */
    private fun initHardwareAccelerate() {
        try {
            // Below HONEYCOMB the flag is skipped.
            if (Build.VERSION.SDK_INT >= HONEYCOMB) {
                window.setFlags(FLAG_HARDWARE_ACCELERATED, FLAG_HARDWARE_ACCELERATED)
            }
        } catch (e: Exception) {
            // A failure is only logged, so web view setup still runs.
            e.printStackTrace()
        }

    }

    private fun initWebView() {
        val settings = mAgentWeb.settings
        val userAgent = settings.userAgentString
        // Keeps the default agent and appends a suffix, so 'X' becomes 'X;app/ANDROID'.
        settings.userAgentString = userAgent + ";app/ANDROID"

        // Page scripts reach the bridge under the name android.
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android")
    }

    override fun initData() {
        mAgentWeb.loadUrl(eUrl)
    }

    override fun onDestroy() {
        jsUserInfoInterface.destroy()
        if (mAgentWeb!=null){
            mAgentWeb.destroy()
        }
        super.onDestroy()
    }





}
