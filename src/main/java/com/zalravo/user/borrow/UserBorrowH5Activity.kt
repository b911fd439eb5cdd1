package com.zalravo.user.borrow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebView
import com.zalravo.user.borrow.req.EncryptUserJson
import com.zalravo.user.borrow.req.ReqEncryptDevidJson
import com.zalravo.user.borrow.req.ReqEncryptUserJson

/**
 * 我要借钱：先取加密的用户信息和设备信息，再带着它们打开借款页面
 */
class UserBorrowH5Activity : AbstractLifecycleActivity<BorrowModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored, so nothing starts.
            context ?: return
            context.startActivity(Intent(context, UserBorrowH5Activity::class.java))
        }
    }

    private val webView by lazy { findViewById<X5WebView>(com.zalravo.ui.R.id.web_view) }

    /**
     * An empty subclass: the page sees only the base interface's methods, under the name
     * "android".
     */
    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.drasazo.zhwl_android.R.layout.user_borrow_h5_activity)
        UtilStatus.initStatus(this, -1)
        findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber)?.setTitle("我要借钱")
        val settings = webView.settings
        // The page sees ";app/ANDROID" at the end of its user agent.
        settings.userAgentString = settings.userAgentString + ";app/ANDROID"
        webView.addJavascriptInterface(jsUserInfoInterface, "android")
        // The steps run in order: encrypted user JSON first, then device JSON. The page loads only
        // when both succeed. Either failure shows its message and stops.
        viewModel?.execute(true, ReqEncryptUserJson(), object : IResult<BaseRsp<EncryptUserJson>> {
            override fun onSuccess(user: BaseRsp<EncryptUserJson>) {
                if (!user.success()) {
                    showDialogToast(user.msg)
                    return
                }
                queryDevice(user.data?.userJson)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    private fun queryDevice(userJson: String?) {
        viewModel?.execute(true, ReqEncryptDevidJson(), object : IResult<BaseRsp<EncryptUserJson>> {
            override fun onSuccess(device: BaseRsp<EncryptUserJson>) {
                if (!device.success()) {
                    showDialogToast(device.msg)
                    return
                }
                // _t sits before the '#' and changes on every load, so the URL never repeats.
                // userJson and devidJson follow the hash route, URI-encoded, and null becomes an
                // empty value.
                webView.loadUrl(
                    HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/borrowLoan") +
                            "?userJson=" + Uri.encode(userJson.orEmpty()) +
                            "&devidJson=" + Uri.encode(device.data?.devidJson.orEmpty())
                )
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
