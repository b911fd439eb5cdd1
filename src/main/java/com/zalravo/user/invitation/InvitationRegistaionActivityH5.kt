/*
 * Shows a web page in an X5WebView and lets the page's script ask the app to share an invitation.
 * The page URL comes from the intent extra set by startContentUI, and onCreate registers the
 * bridge object as "android" before loading it. A bridge invite or share call starts
 * queryInvitedLocal. Its reply reaches queryInvitedLocalSuccess, which fills in defaults, builds
 * the link and, after a confirm dialog, shares either as a WeChat mini program or as a web page. A
 * later WeChat share result event either sends the share request or shows a failure toast.
 */
package com.zalravo.user.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.wxapi.RxWXShareResultData
import com.zalravo.comm.CommServer
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.x5.X5WebView
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareInfo
import com.zalravo.user.invitation.bean.InvitedLocalBean
import com.zalravo.user.invitation.utils.WxShareUtil

class InvitationRegistaionActivityH5 : AbstractLifecycleActivity<InvitationModel>() {

    companion object {
        /**
         * 分享跳转的webview界面
         * * */
        @JvmStatic
        fun startContentUI(context: Context, linkAddress: String) {
            val intent = Intent(context, InvitationRegistaionActivityH5::class.java)
            intent.putExtra("linkAddress", linkAddress)
            context.startActivity(intent)
        }
    }
    private var linkAddress: String? = null
    private var mAgentWeb: X5WebView? = null
    /**
     * Set by the page's share call and passed on to the mini program share; these stay empty when
     * the page used invite.
     */
    var userid: String = ""
    var miniActivityId: String = ""
    var type1: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zalravo.pluginreact.R.layout.invitiation_web_activity)

        UtilStatus.initStatus(this, ContextCompat.getColor(this, com.zalravo.ui.R.color.comm_title_bg))

        linkAddress = intent.getStringExtra("linkAddress")

        initWebView()
        initData()
    }

    /** 从登录信息中获取UserId并且Base64编码 */
    private fun getDecodeUserId(): String {
        // Kotlin's toByteArray uses UTF-8 and NO_WRAP keeps the result on one line, so "ab"
        // becomes "YWI="; with no login or an empty id the result is an empty string.
        var userId = ""
        CommServer.getUserServer().login?.let {
            if (it.userId.isNotEmpty()) {
                try {
                    userId = Base64.encodeToString(it.userId.toByteArray(), Base64.NO_WRAP)
                } catch (ex: Exception) {}
            }
        }
        return userId
    }

    private fun initWebView() {

        mAgentWeb = findViewById(com.zalravo.comm.R.id.webLayout)

        val userAgentString = mAgentWeb!!.settings.userAgentString
        // The ";app/ANDROID" suffix is added to the default agent string rather than replacing it.
        mAgentWeb!!.settings.userAgentString = "$userAgentString;app/ANDROID"
        mAgentWeb!!.addJavascriptInterface(jsUserInfoInterface, "android")
    }

    private fun initData() {
        mAgentWeb!!.loadUrl(linkAddress ?: "")
    }

    override fun onDestroy() {
        mAgentWeb?.destroy()
        jsUserInfoInterface.destroy()
        super.onDestroy()
    }

    /**
     * Created as a property initializer during construction, so it already exists when initWebView
     * registers it from onCreate.
     */
    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        fun invite(url: String, title: String) {
            // Bridge methods are called on a WebView background thread, so the view model call is
            // posted to the UI thread; the url and title arguments are not used.
            runOnUiThread {
                viewModel?.queryInvitedLocal()
            }
        }

        @JavascriptInterface
        fun share(userId: String, miniActivityIdName: String, type: String) {
            // The fields are written before the query starts so that queryInvitedLocalSuccess can
            // pass them to the mini program share.
            userid = userId
            miniActivityId = miniActivityIdName
            type1 = type
            runOnUiThread {
                viewModel?.queryInvitedLocal()
            }
        }

        @JavascriptInterface
        override fun finishActivity() {
            finish()
        }


    }

    @RxBusEvent(from = "微信分享成功")
    fun weiXinAuthorSuccess(resultData: RxWXShareResultData) {
        // Only a true query flag counts as success and sends the share request.
        if (resultData.query) {
            viewModel!!.shareSusscess()
        } else {
            showToast("分享失败")
        }
    }

    @LiveDataMatch
    /**查询本地邀请信息返回**/
    fun queryInvitedLocalSuccess(data: InvitedLocalBean?) {
        val pictureUrl = if (data?.pictureUrl.isNullOrEmpty()) {
            "https://share-assets.example/logo.png"
        } else {
            data?.pictureUrl
        }
        val title = if (data?.title.isNullOrEmpty()) {
            "你的好友向你推荐快运通！"
        } else {
            data?.title ?: ""
        }
        val description = if (data?.description.isNullOrEmpty()) {
            "注册成为快运通承运人，首单抽4999现金券大奖！"
        } else {
            data?.description ?: ""
        }
        val linkUrl = if (data?.linkUrl.isNullOrEmpty()) {
            val topUrl = HttpURLConfig.getWebUrl()
            topUrl + "mms-app/share/index.html#/share?userId=" + getDecodeUserId() + "&clientType=ANDROID"
        } else {
            // The parameters are appended directly to the server's link, so that link must already
            // end with ? or & for userId to form its own parameter.
            data?.linkUrl + "userId=" + getDecodeUserId() + "&clientType=ANDROID"
        }
        val path = data?.path ?: ""
        val appSmallId = data?.appSmallId ?: ""

        // TextUtils.equals returns false for a null flag, so a missing bean or flag falls back to
        // the web page share.
        if (TextUtils.equals(data?.miniShareFlag, "1")) {
            OpenWeChatConfirmDialog().apply {
                setOnConfirmListener {
                    WxShareUtil.wxAppletShare(
                        this@InvitationRegistaionActivityH5, linkUrl, appSmallId, path,
                        title, description, userid, miniActivityId, type1
                    )
                }
            }.show(this)
        } else {
            OpenWeChatConfirmDialog().apply {
                setOnConfirmListener {
                    val info = ShareInfo()
                    info.title = title
                    info.thumbnailUrl = pictureUrl
                    info.webUrl = linkUrl
                    info.content = description
                    ZShare.share(this@InvitationRegistaionActivityH5, info)
                }
            }.show(this)
        }
    }
}
