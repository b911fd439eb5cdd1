/*
 * Hosts an X5 web page for cardholder services and bridges it to native map navigation and phone
 * dialing. bindView tags the user agent, registers the script bridge, then asks for location
 * permission. Once granted, ParkSubscribeModel fetches the location, and onLocation builds the
 * page URL from it. The page URL is loaded only in onLocation, so a refused permission leaves the
 * web view empty.
 */
package com.zalravo.home.allmenu

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.Toast

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.x5.X5WebView
import com.zalravo.home.allmenu.model.ParkSubscribeModel

import java.util.Calendar

/**
 * 卡友服务页面
 *
 */
class CardholderServiceWebActivity : BaseActivity<ParkSubscribeModel>() {


    override fun getLayout(): Int {
        return R.layout.car_holder_service_web_activity
    }

    companion object {

        /**
         * A null context starts nothing, because startActivity runs through a safe call.
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, CardholderServiceWebActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun bindView(bundle: Bundle?) {
        val settings: WebSettings = findViewById<X5WebView>(R.id.x5WebView).settings
        // Appends to the default agent rather than replacing it, e.g. "Mozilla/5.0 ..." becomes
        // "Mozilla/5.0 ...;app/ANDROID".
        settings.userAgentString = settings.userAgentString + ";app/ANDROID";
        // Registered under the name android, so page scripts call android.navigation(...) and
        // android.call(...).
        findViewById<X5WebView>(R.id.x5WebView).addJavascriptInterface(object : X5BaseJavascriptInterface(this) {

            @JavascriptInterface
            fun navigation(lgt: String, lat: String, address: String) {
                // Bridge methods run off the UI thread, so the map helper is opened on it; note
                // lgt feeds dlon and lat feeds dlat.
                runOnUiThread {
                    val mapUtilsHelper = MapUtilsHelper()
                    mapUtilsHelper.dlat = lat
                    mapUtilsHelper.dlon = lgt
                    mapUtilsHelper.dname = address
                    mapUtilsHelper.open(this@CardholderServiceWebActivity)
                }
            }

            @JavascriptInterface
            fun call(phone: String) {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse("tel:$phone")
                }
                // 检查是否有应用可以处理拨号Intent
                val resolveInfo: ResolveInfo? = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // Without a matching dialer, startActivity would throw ActivityNotFoundException,
                // so a toast is shown instead.
                if (resolveInfo != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        this@CardholderServiceWebActivity, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }, "android")

        //定位
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                getViewModel(ParkSubscribeModel::class.java).location()
            }

            override fun onFailedPermission() {
                showDialogToast("授权失败，请重新授权！")
            }
        })

    }

    override fun initData() {

    }


    @LiveDataMatch
    fun onLocation(mLongitude: String, mLatitude: String) {
        // The millisecond timestamp makes each load a distinct URL, and the coordinates ride after
        // the hash route, e.g. "#/cardFriendService?mobileLon=116.3&mobileLat=39.9".
        findViewById<X5WebView>(R.id.x5WebView).loadUrl(
            (HttpURLConfig.getUrl() + "form_h5/driver_home/index.html?_t=${Calendar.getInstance().timeInMillis}" +
                    "#/cardFriendService?mobileLon=${mLongitude}&mobileLat=${mLatitude}")
        )
    }
}
