/*
 * Hosts an X5 web view that loads a URL passed in the intent and lets the page open payment
 * records. start() puts the URL under the "url" key, which onCreate reads back. Only a non-empty
 * URL gets the app user-agent suffix, the "android" JavaScript bridge and a page load; otherwise
 * the view stays blank.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.x5.X5WebView
import com.zalravo.plugin.wisdom.reconciliation.WisdomPaymentRecordActivity

class ReconciliationWebActivity: AbstractLifecycleActivity<BaseViewModel>() {

    /**
     * Created in onCreate and null before that.
     */
    var x5WebView: X5WebView? = null

    /**
     * Exposed to page scripts as "android"; its settleDetail passes the batch number straight to
     * the payment record screen.
     */
    private val jsUserInfoInterface: X5BaseJavascriptInterface =
        object : X5BaseJavascriptInterface(this) {
            // Called from the web page to open the payment records of a settlement batch
            @JavascriptInterface
            fun settleDetail(batchNumber: String?) {
                WisdomPaymentRecordActivity.jumpPage(this@ReconciliationWebActivity, batchNumber)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        x5WebView = X5WebView(this)
        setContentView(x5WebView!!)
        UtilStatus.initStatus(this, -0x1);
        val url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // Appends ";app/ANDROID" to the existing user agent rather than replacing it.
            x5WebView?.settings?.userAgentString = x5WebView?.settings?.userAgentString + ";app/ANDROID"
            x5WebView?.addJavascriptInterface(jsUserInfoInterface, "android")
            x5WebView?.loadUrl(url ?: "");
        }
    }

    companion object {
        fun start(context: Context, url: String?) {
            val it = Intent(context, ReconciliationWebActivity::class.java)
            it.putExtra("url", url)
            context.startActivity(it)
        }
    }
}
