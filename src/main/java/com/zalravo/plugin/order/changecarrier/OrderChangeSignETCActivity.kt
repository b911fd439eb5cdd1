/*
 * Loads the ETC-agreement web page and runs a caller's callback once the page reports signing.
 * start sends no extras and only stores the callback in a companion field. onCreate loads a fixed
 * page route and exposes etcSuccess to the page's script as "android"; etcSuccess runs the
 * callback, finishes and clears the field.
 */
package com.zalravo.plugin.order.changecarrier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.x5.X5WebView
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierChangeModel

/**
 * 签署etc协议
 */
class OrderChangeSignETCActivity : AbstractLifecycleActivity<OrderChangeCarrierChangeModel>() {

    companion object {

        private var sNextResult: Runnable? = null
        @JvmStatic
        fun start(context: Context?, sNextResult: Runnable?) {
            val intent = Intent(context, OrderChangeSignETCActivity::class.java)
            context?.startActivity(intent)
            // A null argument keeps whatever callback an earlier start stored.
            if (sNextResult != null) {
                this.sNextResult = sNextResult
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_change_sigin_etc_activity)
        UtilStatus.initStatus(this, -1)
        findViewById<X5WebView>(R.id.web_view).settings.userAgentString += ";app/ANDROID"
        // Registered before loadUrl, and only methods marked @JavascriptInterface, such as
        // etcSuccess, are callable from the page.
        findViewById<X5WebView>(R.id.web_view).addJavascriptInterface(jsUserInfoInterface, "android")

        // The route fixes isEnterprises=1, and the millisecond timestamp in _t makes every load's
        // URL differ.
        val webUrl = HttpURLConfig.getWebUrl("/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/etcContract?isEnterprises=1&newConsignor=0")

        findViewById<X5WebView>(R.id.web_view).loadUrl(webUrl)
    }

    private val jsUserInfoInterface: X5BaseJavascriptInterface = object : X5BaseJavascriptInterface(this@OrderChangeSignETCActivity) {

        @JavascriptInterface
        fun etcSuccess() {
            sNextResult?.run()
            finish()
            sNextResult = null
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        jsUserInfoInterface.destroy()
    }
}
