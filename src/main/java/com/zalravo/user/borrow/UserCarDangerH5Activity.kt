/*
 * Shows a web page in an X5WebView and connects it to native features: camera permission prompts,
 * an image picker for file inputs, and a JavaScript object named "android" whose getCusType runs a
 * carrier-info request and returns a JSON string. onCreate sets up the web settings, registers the
 * bridge and the chrome client, and only then loads the page, so page scripts can reach the bridge
 * from the first load. Each permission or file request from the page gets exactly one answer: a
 * result, null or a denial.
 */
package com.zalravo.user.borrow

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.config.AppServer
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.x5.X5WebView
import com.zalravo.user.borrow.req.CusType
import com.zalravo.user.borrow.req.ReqQueryCarrierInfo

import java.io.File

class UserCarDangerH5Activity : AbstractLifecycleActivity<BorrowModel>() {

    /**
     * Resolved on first use, so it must not be read before setContentView in onCreate.
     */
    private val web_view by lazy {
        findViewById<X5WebView>(com.zalravo.ui.R.id.web_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.drasazo.zhwl_android.R.layout.user_car_danger_h5_activity)
        UtilStatus.initStatus(this, -1)
        val webSettings = web_view.getSettings()
        // Adds a marker to the existing user agent so the page can tell it is running inside the
        // app.
        webSettings.userAgentString = webSettings.userAgentString + ";" + "app/ANDROID"
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        //注入js回调类
        web_view.addJavascriptInterface(jsUserInfoInterface, "android")
        web_view.webChromeClient=object :WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // The prompt runs on the UI thread. The page is granted every resource it asked
                // for only once camera permission is held; otherwise the request is denied.
                runOnUiThread {
                    PermissionUtil.checkPermissions(
                        this@UserCarDangerH5Activity,
                        "需申请您的相机权限。拒绝或取消授权不影响使用其他服务",
                        arrayOf(Manifest.permission.CAMERA),
                        object : PermissionCallBack() {
                            override fun onHasPermission() {
                                request?.grant(request.resources)
                            }

                            override fun onFailedPermission() {
                                super.onFailedPermission()
                                request?.deny()
                            }
                        })
                }
            }

            // Returning true takes over the chooser, so openFile must always call
            // filePathCallback, or the page's file input stays blocked.
            override fun onShowFileChooser(
                mWebView: android.webkit.WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                openFile(filePathCallback)
                return true
            }
        }
        web_view?.loadUrl(AppServer.url("https://wxbl.tl-br.com/pages/hyfw/ideaRegister/index?mch=ZCQD"))
    }

    /**
     * Opens the image selector for a single item. Only the first returned path is passed back, as
     * a file Uri; a missing path or a cancel sends null instead.
     */
    fun openFile(filePathCallback: ValueCallback<Array<Uri>>?) {
        runOnUiThread {
            ImageSelectorNew.open(this, 1, true, true,object :OnFileCallbackListener{
                override fun onResult(result: List<String?>?) {
                    val get = result?.get(0)
                    if (get != null && filePathCallback!=null) {
                        filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(get?:""))) )
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                }

                override fun onCancel() {
                    filePathCallback?.onReceiveValue(null)
                }

            })
        }

    }

    /**
     * Created along with the activity, so it already exists when onCreate registers it with the
     * web view.
     */
    val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {
        @JavascriptInterface
        fun getCusType(json: String): String {
            try {
                val json = JsonUtil.toJsonObject(json, CusType::class.java)
                // The reply is read right away, so the page's script call waits until the request
                // finishes.
                val req = ReqQueryCarrierInfo(json?.cusType).sendRequest()
                val data: MutableMap<String, Any?> = mutableMapOf()
                if (req.success()) {
                    // Success always reports code 200, whatever the server sent, while failure
                    // passes the server code through. The message is added in both cases.
                    data["code"] = 200
                    data["data"] = req.data
                } else {
                    data["code"] = req.code
                }
                data["message"] = req.msg
                return JsonUtil.toJson(data)
            } catch (e: Exception) {
                val data: MutableMap<String, Any?> = mutableMapOf()
                data["code"] = -1
                data["message"] = "服务请求失败"
                return JsonUtil.toJson(data)
            }
        }
    }

}
