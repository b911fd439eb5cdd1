/*
 * Shows the logged-in user's invite code and QR image, and shares an invitation link built from
 * server data. onCreate sets the layout and status bar colour, then calls initData, which starts
 * two view-model queries. Their results come back through the @LiveDataMatch methods: one fills
 * the views, and the other fills the share fields. The share button reads those fields when
 * tapped. Until queryInvitedLocalSuccess runs, every field is still "", so sharing earlier sends
 * empty values.
 */
package com.zalravo.user.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareInfo
import com.zalravo.plugin.order.server.ReqAddScore
import com.zalravo.plugin.order.server.ShowScoreServer
import com.zalravo.user.invitation.bean.InvitationRegister
import com.zalravo.user.invitation.bean.InvitedLocalBean

import kotlin.text.Charsets

class InvitationRegistrationActivity : AbstractLifecycleActivity<InvitationModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InvitationRegistrationActivity::class.java))
        }
    }

    val tvInvitationCode by lazy { findViewById<TextView>(R.id.tv_invitation_code) }
    val tvInvitationShare by lazy { findViewById<TextView>(R.id.tv_invitation_share) }
    val ivInvitationQcode by lazy { findViewById<ImageView>(R.id.iv_invitation_qcode) }
    val appToolber by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }

    var pictureUrl = ""
    var title = ""
    var description = ""
    var content = ""
    var path = ""
    var appSmallId = ""
    var miniShareFlag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_invitation_registration_activity)
        UtilStatus.initStatus(this, ContextCompat.getColor(this, com.zalravo.comm.R.color.text_blue))
        initData()
        appToolber.setOnClickListener { }
        // The toolbar's right button opens the list of users this user has invited.
        appToolber.setRightOnClickListener { MyInvitationActivity.start(this) }
        tvInvitationShare.setOnClickListener {
            showShare()
        }
    }

    /**
     * Requests points for a fixed node code. The score dialog appears only on success with a
     * non-empty integral, and only if the plugin server exists; the dialog is anchored to the
     * toolbar.
     */
    private fun addScores() {
        val score =
            ShowScoreServer.build()
                .addScore(
                    ReqAddScore()
                        .also { it.nodeCode = "126520" }
                )
        viewModel?.execute(score) {
            if (it.success()) {
                val integral = it.integral
                if (TextUtils.isEmpty(integral)) return@execute
                AMainServer.getPluginServer()?.showScoreDialog(this, appToolber, integral)
            }
        }

    }


    /**
     * The fields cross over here: the built link in content becomes webUrl, and description
     * becomes the share body text.
     */
    private fun showShare() {
        ZShare.share(
            this,
            ShareInfo().apply {
                title = this@InvitationRegistrationActivity.title
                webUrl = this@InvitationRegistrationActivity.content
                thumbnailUrl = pictureUrl
                content = this@InvitationRegistrationActivity.description
            }
        )

    }

    private fun initData() {
        // Both queries run at the same time, and their results may arrive in either order, since
        // each one writes different views or fields.
        viewModel?.queryInviteCodeAndQRcode()
        viewModel?.queryInvitedLocal()
    }

    // Base64-encoded user id appended to the share link
    private fun getDecodeUserId(): String {
        // Returns "" when nobody is logged in, when the id is empty, or when encoding throws.
        // NO_WRAP keeps the result free of line breaks so it can sit inside a URL.
        val login = CommServer.getUserServer().login
        return if (login != null && login.userId.isNotEmpty()) {
            try {
                Base64.encodeToString(login.userId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            } catch (e: Exception) {
                ""
            }
        } else ""
    }

    @LiveDataMatch
    fun queryInviteCodeAndQRcodeSuccess(data: InvitationRegister?) {
        // A null result sets null text, which clears the code view.
        tvInvitationCode.text = data?.inviteCode
        ImgUtil.loadUrl(ivInvitationQcode, data?.qrCodeSign)
    }

    @LiveDataMatch
    fun queryInvitedLocalSuccess(data: InvitedLocalBean?) {
        // takeIf treats null and empty the same way, so either one falls back to the fixed default
        // that follows.
        pictureUrl = (data?.pictureUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://cdn.example/logo.png")
        title = (data?.title.takeIf { !it.isNullOrEmpty() }
            ?: "你的好友向你推荐云途物流！")
        description = (data?.description.takeIf { !it.isNullOrEmpty() }
            ?: "注册成为云途承运人，首单抽4999现金券大奖！")
        // The parameters are appended to linkUrl with no separator, so linkUrl must already end in
        // "?" or "&". For example, a linkUrl ending "page?" becomes
        // "page?userId=<encoded>&clientType=ANDROID". With no linkUrl, the same parameters go onto
        // the fixed share page under the web base URL.
        content = data?.linkUrl.takeIf { !it.isNullOrEmpty() }?.let {
            "${it}userId=${getDecodeUserId()}&clientType=ANDROID"
        } ?: "${HttpURLConfig.getWebUrl()}mms-app/share/index.html#/share?userId=${getDecodeUserId()}&clientType=ANDROID"

        // Unlike the fields above, an empty server value is kept as it is; only null becomes "".
        path = data?.path ?: ""
        appSmallId = data?.appSmallId ?: ""
        miniShareFlag = data?.miniShareFlag ?: ""
    }

}
