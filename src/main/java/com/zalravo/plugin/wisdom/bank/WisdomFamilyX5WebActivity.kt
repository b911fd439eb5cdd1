/*
 * Hosts a web page in an X5WebView. start passes the URL as an extra, bindView reads it and sets
 * up the window and web view, and initData loads it. Page scripts can call into the app through a
 * JavaScript object named "android", and the user agent is extended with an app marker. onDestroy
 * tears down the bridge and the web view before the base class cleanup.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebView
import com.zalravo.plugin.wisdom.R

class WisdomFamilyX5WebActivity : BaseActivity<BaseViewModel>() {
    public companion object {
        private const val EXTRA_URL = "extra_url";

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, WisdomFamilyX5WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    private val mAgentWeb by lazy { findViewById<X5WebView>(R.id.webLayout) }
    private val appToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }

    private var eUrl ="";

    /**
     * Anonymous subclass of the base interface that holds this activity; it lives as long as the
     * activity and is destroyed in onDestroy.
     */
    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {}
    override fun getLayout(): Int {
        return R.layout.wisdom_family_web_activity
    }

    override fun bindView(bundle: Bundle?) {
        // A missing extra leaves eUrl empty, and initData still passes that value to loadUrl.
        eUrl = intent.getStringExtra(EXTRA_URL)?:"";
        appToolber.tvLeft.text = "返回"
        initHardwareAccelerate()
        initWebView()
    }

    private fun initHardwareAccelerate() {
        try {
            // Passing the same value as flag and mask turns hardware acceleration on without
            // touching other window flags; any exception is only printed.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun initWebView(){
        val settings = mAgentWeb.settings
        // Appends to the existing user agent rather than replacing it, so the default text is kept
        // and ";app/ANDROID" follows it.
        settings.userAgentString = settings.userAgentString+";app/ANDROID"
        // Page scripts reach the interface's exposed methods under the name android.
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface,"android")
    }

    override fun initData() {
        mAgentWeb.loadUrl(eUrl)
    }
    override fun onDestroy() {
        // The bridge is destroyed first, then the web view, and both before super.onDestroy runs.
        jsUserInfoInterface.destroy()
        if (mAgentWeb != null) {
            mAgentWeb.destroy()
        }
        super.onDestroy()
    }

}
