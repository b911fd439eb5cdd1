/*
 * Shows an H5 order detail page in an X5 web view and connects the page's JavaScript calls to
 * native actions. bindView loads the page for the order and registers a bridge object. The bridge
 * methods either open image preview or switch to the UI thread and then call the view model or
 * start the pick/offer flow. Results come back through the annotated handlers: a cancelled bid
 * reloads the page, and a contract result checks storage permissions before downloading. A
 * finished download shows its path, and the pick/offer RxBus event closes the screen.
 */
package com.zalravo.plugin.order.offlinezone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.x5.X5WebView
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.pick.PickSourceTools
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.waybill.entity.ContractToPdf
import io.reactivex.disposables.Disposable

class OfflineZoneWebDetailActivity : BaseActivity<OfflineZoneListModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String) {
            val starter = Intent(context, OfflineZoneWebDetailActivity::class.java)
                .putExtra("orderId", orderId)
            context.startActivity(starter)
        }
    }
    private lateinit var webLayout: X5WebView
    private lateinit var jsUserInfoInterface : X5BaseJavascriptInterface
    var orderId = ""
    /**
     * 接摘或根据接摘状态
     */
    private var offerOrPickPrice: Disposable? = null
    override fun getLayout() = R.layout.offline_zone_web_activity
    override fun initData() {
        orderId = intent.getStringExtra("orderId") ?: ""
    }

    override fun bindView(bundle: Bundle?) {
        webLayout = findViewById<X5WebView>(R.id.webLayout)
        val settings = webLayout.settings
        // Adds ";app/ANDROID" to the existing user agent, so every request the page makes carries
        // this marker.
        settings.userAgentString = settings.userAgentString + ";app/ANDROID"
        jsUserInfoInterface = getX5BaseJavascriptInterface()
        // addJavascriptInterface exposes the bridge to the page as the global "android". Only
        // methods marked @JavascriptInterface can be called from script.
        webLayout.addJavascriptInterface(jsUserInfoInterface, "android")
        // The _t timestamp makes each load's URL unique, which keeps a cached copy of the page
        // from being served.
        webLayout.loadUrl(
            HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=${System.currentTimeMillis()}#/tenderOrderDetail?orderId=${intent.getStringExtra("orderId")}")
        )
    }
    /**
     * The web view and bridge are destroyed before super.onDestroy runs.
     */
    override fun onDestroy() {
        webLayout.destroy()
        jsUserInfoInterface.destroy()
        super.onDestroy()
    }
    private fun getX5BaseJavascriptInterface(): X5BaseJavascriptInterface {
        return object : X5BaseJavascriptInterface(this) {
            @android.webkit.JavascriptInterface
            fun previewImgs(imgs: Array<String>?) {
                // A null array returns without opening the preview. Each URL becomes one EImage
                // with only netUrl set, in the same order.
                imgs ?: return
                val list = mutableListOf<EImage>()
                imgs.forEach {
                    val image = EImage()
                    image.netUrl = it
                    list.add(image)
                }
                ImagePreviewActivity.start(this@OfflineZoneWebDetailActivity, list)
            }

            @android.webkit.JavascriptInterface
            fun cancelPriceFn(orderId: String) {
                // WebView bridge calls arrive off the main thread, so the view model call is
                // posted to the UI thread.
                runOnUiThread {
                    viewModel?.cancelBid(orderId)
                }
            }

            @android.webkit.JavascriptInterface
            fun reHangPriceFn(data: String) {
                try {
                    // The JSON is parsed only to pick the action: "offer_again" when
                    // buttons.isCancelPrice is true, otherwise "offer_cancle_again". The raw
                    // string, not the parsed object, is what goes to pickOrOffer. A parse error
                    // shows its message as a toast.
                    val eWaybill: EWaybill = Gson().fromJson(data, EWaybill::class.java)
                    val buttons = eWaybill.buttons
                    val action = if (buttons.isCancelPrice) "offer_again" else "offer_cancle_again"
                    runOnUiThread {
                        if (TextUtils.equals(action, "offer_again")) {
                            pickOrOffer(data, action)
                        } else {
                            pickOrOffer(data, action)
                        }
                    }
                } catch (e: Exception) {
                    showToast(e.message)
                }
            }

            // 取消后重新挂单
            @android.webkit.JavascriptInterface
            fun editPriceFn(orderDetail : String) {
                // 取消后重新挂单
                reHangPriceFn(orderDetail)
            }

            // 添加合同
            @android.webkit.JavascriptInterface
            fun download() {
                runOnUiThread {
                    // Uses the orderId field read from the intent, since the page passes no
                    // argument.
                    viewModel.addContract(orderId)
                }
            }
        }
    }

    /**
     * Exposes the current pick/offer subscription, which pickOrOffer replaces each time it runs.
     */
    fun getOfferOrPickPrice(): Disposable? {
        return offerOrPickPrice
    }

    fun setOfferOrPickPrice(offerOrPickPrice: Disposable?) {
        this.offerOrPickPrice = offerOrPickPrice
    }

    fun pickOrOffer(data: String, action: String) {
        // Disposes the previous flow first, so at most one pick/offer flow stays active from here.
        offerOrPickPrice?.dispose()
        offerOrPickPrice = PickSourceTools().inScene(2)
            .setData(data)
            .setAction(action)
            .start(this)
        // When start returns null, nothing is handed to putDisposable.
        offerOrPickPrice ?: return
        putDisposable(offerOrPickPrice!!)
    }
    @LiveDataMatch
    fun cancelBid() {
        // Reloads the page so it shows the order again after a successful cancel.
        webLayout.reload()
    }

    @RxBusEvent(from = "摘单议价成功")
    fun onEven(pickOffer: RxEventPickOffer) {
       // Closes the detail screen when the pick/offer success event arrives.
       finish()
    }
    @LiveDataMatch(tag = "下载文件成功")
    fun downLoadSuccess(path:String) {
        // Shows the absolute path that loadFile returned.
        showDialogToast("文件保存在${path}")
    }

    /**
     * 下载pdf
     */
    @LiveDataMatch(tag = "查询合同pdf")
    fun addContractSuccess(data: ContractToPdf) {
        // Takes the last path segment as the file name; for ".../a/b/c.pdf?x=1" that gives
        // "c.pdf", the query left out.
        val strings = data.fileOssSignPath.substringBefore("?").split(Regex("/")).toTypedArray()
        // split always returns at least one element, so this index is valid even when the path has
        // no slash.
        val fileName = strings[strings.size - 1]
        // The download uses the full signed path, query string included, while the file name
        // leaves the query out.
        val url = data.fileOssSignPath
        // 获取必要的权限，先验证是否在设置中已经同意授权
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Only onHasPermission is overridden, so the download starts only when both storage
        // permissions are available.
        PermissionUtil.checkPermissions(
            baseContext,
            "蓝帆物流需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务",
            permissions,
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    viewModel.loadFile(url, fileName)
                }
            }
        )

    }
}
