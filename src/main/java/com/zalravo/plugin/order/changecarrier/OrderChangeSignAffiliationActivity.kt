/*
 * Loads the affiliation-agreement web page for one vehicle and runs a caller's callback once the
 * page reports signing. start puts vehicleId and isEnterprises into the intent and stores the
 * callback in a companion field. onCreate builds the URL from those extras and loads it. The page
 * ends the flow by calling affiliatedSuccess on the "android" object.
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
 * 签署挂靠协议
 */
class OrderChangeSignAffiliationActivity : AbstractLifecycleActivity<OrderChangeCarrierChangeModel>() {

    companion object {

        private var sNextResult: Runnable? = null
        @JvmStatic
        fun start(context: Context?, vehicleId: String?, isEnterprises: String?, sNextResult: Runnable?) {
            val intent = Intent(context, OrderChangeSignAffiliationActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            intent.putExtra("isEnterprises", isEnterprises)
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
        // jsUserInfoInterface is initialised at construction, before onCreate, so it exists here.
        // It is registered before loadUrl so the loaded page can call it.
        findViewById<X5WebView>(R.id.web_view).addJavascriptInterface(jsUserInfoInterface, "android")

        val vehicleId = intent.getStringExtra("vehicleId")
        val isEnterprises = intent.getStringExtra("isEnterprises")

        var webUrl = HttpURLConfig.getWebUrl()

        // With vehicleId V1 and isEnterprises 1 the tail reads
        // index.html?_t=<millis>#/affiliatedContract?vehicleId=V1&isEnterprises=1&newConsignor=0,
        // and a null extra is formatted as the text null.
        val url = String.format("%s/form_h5/contract/index.html?_t=%s#/affiliatedContract?vehicleId=%s&isEnterprises=%s&newConsignor=0", webUrl, System.currentTimeMillis(), vehicleId, isEnterprises)

        findViewById<X5WebView>(R.id.web_view).loadUrl(url)
    }

    private val jsUserInfoInterface: X5BaseJavascriptInterface = object : X5BaseJavascriptInterface(this@OrderChangeSignAffiliationActivity) {

        @JavascriptInterface
        fun affiliatedSuccess() {
            // Runs the callback before finishing, then clears the field so a later page cannot run
            // it again.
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
