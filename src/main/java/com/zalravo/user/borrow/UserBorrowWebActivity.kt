/*
 * Loads a form page in an X5WebView and lets that page close the screen: the page calls
 * readAndClose through the "android" bridge, which sets RESULT_OK for the caller and finishes.
 */
package com.zalravo.user.borrow

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.x5.X5WebView

class UserBorrowWebActivity : AbstractLifecycleActivity<BorrowModel>() {

    /**
     * Lazy, so it is only looked up after setContentView has inflated the layout.
     */
    private val web_view by lazy {
        findViewById<X5WebView>(com.zalravo.ui.R.id.web_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.drasazo.zhwl_android.R.layout.user_borrow_web_activity)
        UtilStatus.initStatus(this, -1)
        val webSettings = web_view.settings
        // Appends ";app/ANDROID" to the default user agent, so requests from this view carry that
        // tag.
        webSettings.userAgentString = webSettings.userAgentString + ";" + "app/ANDROID"
        //注入js回调类
        web_view.addJavascriptInterface(jsUserInfoInterface, "android")
        // The current time in _t makes each load's URL different; the part after # is handed to
        // the page unchanged.
        web_view.loadUrl(HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/authorizationDisplay"))
    }

    /**
     * Built by a property initializer when the activity is constructed, so it already exists when
     * onCreate registers it, even though it is declared below.
     */
    val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {
        @JavascriptInterface
        fun readAndClose() {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
