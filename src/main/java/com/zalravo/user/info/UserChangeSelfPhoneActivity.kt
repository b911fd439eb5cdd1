/*
 * Screen where the signed-in user replaces their own phone number after a check against their name
 * and ID number. Launch extras are copied into fields in onCreate, and userUpdate decides whether
 * exits go to a role-based certification page or to logout and finish. A new number needs a
 * verification code, which is requested only after an image captcha. The submit result picks a
 * success dialog, a mismatch dialog or a limit dialog. The mismatch and limit dialogs can start a
 * risk-state query, whose answer opens either a video page or a phone-apply page. Requests go
 * through two view models, and their answers come back to the @LiveDataMatch methods.
 */
package com.zalravo.user.info

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certification.boss.BossCertificationAuthenticationActivity
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.widget.RxTimeCountView
import com.zalravo.comm.widget.ThreeElementsTipsDialog
import com.zalravo.onlinecall.OnLineCallActivity
import com.zalravo.user.info.model.UserEditPhoneModel
import com.zalravo.user.info.model.UserInfoModel
import com.zalravo.user.volunteer.req.RspMemberRiskStateCollect

/**
 * Acts as its own click listener for the video-apply link and the submit button; onClick tells
 * them apart by view id.
 */
class UserChangeSelfPhoneActivity : AbstractLifecycleActivity<UserEditPhoneModel?>(), View.OnClickListener {

    companion object {
        /**
         * Leaves out userUpdate, so onCreate sets it to an empty string, and every userUpdate
         * check takes its non-"1" branch: a logout dialog on exit and finish after success.
         */
        @JvmStatic
        fun startContentUI(
            context: Context,
            threeElementsName: String,
            threeElementsIdCardNo: String,
            faceReason: String,
            riskSubmit: String
        ) {
            val intent = Intent(context, UserChangeSelfPhoneActivity::class.java)
            intent.putExtra("threeElementsName", threeElementsName)
            intent.putExtra("threeElementsIdCardNo", threeElementsIdCardNo)
            intent.putExtra("faceReason", faceReason)
            intent.putExtra("riskSubmit", riskSubmit)
            context.startActivity(intent)
        }

        /**
         * Same as startContentUI plus userUpdate; passing "1" makes the toolbar action, back press
         * and success dialog open the carrier or boss certification page instead of logging out or
         * finishing.
         */
        @JvmStatic
        fun startFromUserUpdate(
            context: Context,
            threeElementsName: String,
            threeElementsIdCardNo: String,
            faceReason: String,
            riskSubmit: String,
            userUpdate: String
        ) {
            val intent = Intent(context, UserChangeSelfPhoneActivity::class.java)
            intent.putExtra("threeElementsName", threeElementsName)
            intent.putExtra("threeElementsIdCardNo", threeElementsIdCardNo)
            intent.putExtra("faceReason", faceReason)
            intent.putExtra("riskSubmit", riskSubmit)
            intent.putExtra("userUpdate", userUpdate)
            context.startActivity(intent)
        }
    }

    /**
     * Built in initView and null before that, which is why onSendCode checks it before forwarding
     * send results.
     */
    private var codeUtil: VerificationCodeUtil? = null
    /**
     * Overwritten with the type of each code request in onClickCode, so it holds the type of the
     * most recent request.
     */
    private var codeType = "1"

    /**
     * These five fields mirror the launch extras and default to empty strings; the code compares
     * them only against literals such as "1" and "0", so an empty value matches neither.
     */
    var threeElementsName: String = ""
    var threeElementsIdCardNo: String = ""
    var faceReason: String = ""
    var riskSubmit: String = ""
    var userUpdate: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_change_self_phone_activity)
        // 0xffffffff is a Long literal because it is above Int.MAX_VALUE; toInt() keeps the same
        // 32 bits as an ARGB colour int.
        UtilStatus.initStatus(this, 0xffffffff.toInt())
        // A missing extra yields null, which is replaced by an empty string so later
        // TextUtils.equals checks never see null.
        threeElementsName = intent.getStringExtra("threeElementsName") ?: ""
        threeElementsIdCardNo = intent.getStringExtra("threeElementsIdCardNo") ?: ""
        faceReason = intent.getStringExtra("faceReason") ?: ""
        riskSubmit = intent.getStringExtra("riskSubmit") ?: ""
        userUpdate = intent.getStringExtra("userUpdate") ?: ""
        // Must run before the user can tap a send-code view, since it wires those views to
        // codeUtil.
        initView()

        // The toolbar's right action goes through logout(), which only shows a logout dialog when
        // userUpdate is not "1".
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            logout()
        }
        findViewById<TextView>(R.id.tv_video_apply).setOnClickListener(this)
        findViewById<Button>(R.id.btSumbit).setOnClickListener(this)
        UtilRxView.clicks(findViewById<Button>(R.id.btSumbit), 1000)

        // The answer arrives in onUserBriefInfoSuccess, which fills the name, masked ID number and
        // tip text.
        viewModel?.queryUserBriefInfo(ReqUserBriefInfo())
    }

    private fun initView() {
        // Binds the text send-code view, the voice countdown view and the voice layout; getPhone
        // reads etPhone when called, so it always returns the current text.
        codeUtil = VerificationCodeUtil("4", object : VerificationCodeUtil.IOnCallback {
            override fun getPhone(): String {
                return findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
            }

            override fun onClickCode(req: ReqSendCode) {
                // The request is not sent here: it is tagged with platform type "0" and passed to
                // showImageVerifyCode, and sendVerifyCode runs only after the captcha is entered
                // in onShowImageVerifyCode.
                codeType = req.type
                req.plateFormType = "0"
                viewModel?.showImageVerifyCode(req)
            }

            override fun showToast(toast: CharSequence) {
                showDialogToast(toast)
            }
        }).build(
            findViewById<RxTimeCountView>(R.id.tvSendCode),
            findViewById<RxTimeCountView>(R.id.tvVoiceTime),
            findViewById<LinearLayout>(R.id.lyVoice)
        )
    }

    private fun logout() {
        // In userUpdate mode no logout happens: a carrier goes to the driver certification page,
        // otherwise a boss goes to boss certification; the carrier check comes first, and with no
        // login or neither role nothing happens.
        if (TextUtils.equals("1", userUpdate)) {
            val eLogin = CommServer.getUserServer().getLogin()
            if (eLogin != null) {
                val relation = eLogin.getRelation()
                if (relation.isCarrier) {
                    ComCertificationForDriverActivity.jumpPage(this)
                } else if (relation.isBoss) {
                    BossCertificationAuthenticationActivity.jumpPage(this)
                }
            }
        } else {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setGravity(Gravity.CENTER)
            builder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。")
            builder.setOKTextColor("退出登录", R.color.color_da3400)
            // Confirming clears the token through the application with two empty strings, then
            // dismisses the dialog and closes this screen.
            builder.setOkListener { dialogInterface, _ ->
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
                dialogInterface.dismiss()
                finish()
            }
            showDialog(builder)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_video_apply -> {
                // riskSubmit "1" opens the video detail page and "0" opens the common-phone apply
                // page with the current extras; any other value, including empty, makes the tap do
                // nothing.
                if (TextUtils.equals("1", riskSubmit)) {
                    if (TextUtils.equals("1", userUpdate)) {
                        CommVidioDetailActivity.startFromUserUpdate(this, faceReason, "14", userUpdate)
                    } else {
                        CommVidioDetailActivity.startThreeFactor(this, faceReason, "13")
                    }
                } else if (TextUtils.equals("0", riskSubmit)) {
                    if (TextUtils.equals("1", userUpdate)) {
                        UserComUsePhoneApplyActivity.startFromUserUpdate(this, threeElementsName, threeElementsIdCardNo, faceReason, riskSubmit, userUpdate)
                    } else {
                        UserComUsePhoneApplyActivity.startContentUI(this, threeElementsName, threeElementsIdCardNo, faceReason, riskSubmit)
                    }
                }
            }

            R.id.btSumbit -> {
                // Checks run in order and each stops at its first failure: empty phone, empty
                // code, then a code under six characters; for example "12345" is rejected. Only
                // length is checked, so a longer code passes, and the phone format is not checked
                // here.
                val telPhone = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
                if (TextUtils.isEmpty(telPhone)) {
                    showDialogToast("请输入手机号")
                    return
                }
                val code = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
                if (TextUtils.isEmpty(code)) {
                    showDialogToast("请输入验证码")
                    return
                }
                if (code.length < 6) {
                    showDialogToast("请输入正确的验证码")
                    return
                }
                // Sent through UserInfoModel rather than this screen's own view model; the reply
                // is handled by onThreeElementsSelfMobile.
                getViewModel(UserInfoModel::class.java).updateThreeElementsSelfMobile(telPhone, code)
            }
        }
    }

    /**
     * Not cancelable and with only one button, so the user must press close; after that,
     * userUpdate "1" routes by role, and otherwise the main menu is switched with index 1 and this
     * screen finishes.
     */
    private fun showSuccessDialog(msg: String?) {
        val builder = DialogBuilder()
        builder.setMessage(msg)
        builder.isCancelable = false
        builder.setHideCancel(true)
        builder.setOKTextListener("关闭") { dialog, _ ->
            dialog.dismiss()
            if (TextUtils.equals("1", userUpdate)) {
                val eLogin = CommServer.getUserServer().getLogin()
                if (eLogin != null) {
                    val relation = eLogin.getRelation()
                    if (relation.isCarrier) {
                        ComCertificationForDriverActivity.jumpPage(this)
                    } else if (relation.isBoss) {
                        BossCertificationAuthenticationActivity.jumpPage(this)
                    }
                }
            } else {
                AMainServer.getPluginServer()?.changeMenu(this, 1)
                finish()
            }
        }
        showDialog(builder)
    }

    /**
     * The change-phone button only dismisses, leaving the form as it is for another try; the video
     * button queries the risk state, and its answer goes to onQueryMemberRiskStateCollectSuccess.
     */
    private fun showFailDialog() {
        ThreeElementsTipsDialog.showDialog(
            this,
            "本人手机号修改失败",
            "检测到新手机号非本人身份证办理",
            true,
            object : ThreeElementsTipsDialog.OnDialogButtonClickListener {
                override fun onChangePhoneButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onVideoApplyButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    getViewModel(UserInfoModel::class.java).queryMemberRiskStateCollect(userUpdate)
                }
            }
        )
    }

    /**
     * The cancel button is relabelled to open online support with an empty argument; the OK button
     * starts the same risk-state query as the mismatch dialog.
     */
    private fun showOverrunDialog(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(msg)
        builder.setCancelText("联系客服")
        builder.setCancelListener { dialog, _ ->
            dialog.dismiss()
            OnLineCallActivity.start(this, "")
        }
        builder.setOKTextListener("视频申诉") { dialog, _ ->
            dialog.dismiss()
            getViewModel(UserInfoModel::class.java).queryMemberRiskStateCollect(userUpdate)
        }
        showDialog(builder)
    }

    @LiveDataMatch(tag = "首页统一风控处理")
    fun onQueryMemberRiskStateCollectSuccess(rspMemberRiskStateCollect: RspMemberRiskStateCollect) {
        // Routing uses the riskSubmit from the response, not the launch field. A risk state other
        // than "1" shows a notice that the appeal has passed. The !! on name and ID number means a
        // null value in the response throws.
        if (TextUtils.equals("1", rspMemberRiskStateCollect.threeFactorRiskState)) {
            if (TextUtils.equals("1", rspMemberRiskStateCollect.riskSubmit)) {
                if (TextUtils.equals("1", userUpdate)) {
                    CommVidioDetailActivity.startFromUserUpdate(this, faceReason, "13", userUpdate)
                } else {
                    CommVidioDetailActivity.startThreeFactor(this, faceReason, "13")
                }
            } else {
                if (TextUtils.equals("1", userUpdate)) {
                    UserComUsePhoneApplyActivity.startFromUserUpdate(
                        this,
                        rspMemberRiskStateCollect.threeElementsName!!,
                        rspMemberRiskStateCollect.threeElementsIdCardNo!!,
                        rspMemberRiskStateCollect.faceReason,
                        rspMemberRiskStateCollect.riskSubmit,
                        "1"
                    )
                } else {
                    UserComUsePhoneApplyActivity.startContentUI(
                        this,
                        rspMemberRiskStateCollect.threeElementsName!!,
                        rspMemberRiskStateCollect.threeElementsIdCardNo!!,
                        rspMemberRiskStateCollect.faceReason,
                        rspMemberRiskStateCollect.riskSubmit
                    )
                }
            }
        } else {
            // Not cancelable, and its single button leaves the screen the same way the success
            // dialog does.
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage("常用手机号视频申诉已通过")
            builder.setHideCancel(true)
            builder.isCancelable = false
            builder.setOKTextListener("返回") { dialog, _ ->
                dialog.dismiss()
                if (TextUtils.equals("1", userUpdate)) {
                    val eLogin = CommServer.getUserServer().getLogin()
                    if (eLogin != null) {
                        val relation = eLogin.getRelation()
                        if (relation.isCarrier) {
                            ComCertificationForDriverActivity.jumpPage(this)
                        } else if (relation.isBoss) {
                            BossCertificationAuthenticationActivity.jumpPage(this)
                        }
                    }
                } else {
                    AMainServer.getPluginServer()?.changeMenu(this, 1)
                    finish()
                }
            }
            showDialog(builder)
        }
    }

    @LiveDataMatch
    fun onSendCode(result: Boolean, type: String?) {
        // Results that arrive before initView has built codeUtil are dropped.
        if (codeUtil != null) {
            codeUtil!!.onSendCodeResult(result, type)
        }
    }

    @LiveDataMatch
    fun onShowImageVerifyCode(req: ReqSendCode) {
        // The phone is read again when the dialog opens. Each captcha entry stores the input on
        // the same request object and sends it again.
        val phone = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
        val imageCodeDialog = ImageCodeDialog(this, phone) { _, userInputCode ->
            req.imageCode = userInputCode
            viewModel?.sendVerifyCode(req)
        }
        imageCodeDialog.show()
    }

    @LiveDataMatch
    fun onThreeElementsSelfMobile(rspThreeElementsSelfMobile: BaseRsp<ResultData>) {
        // On failure, resultCode "0001" shows the mismatch dialog and "0002" shows the limit
        // dialog with its message. Any other failure shows a toast only when the top-level code is
        // not "200", so a failure that has code "200" and another resultCode shows nothing.
        if (rspThreeElementsSelfMobile.success()) {
            showSuccessDialog(rspThreeElementsSelfMobile.data?.resultMsg)
        } else {
            if (TextUtils.equals("0001", rspThreeElementsSelfMobile.data?.resultCode)) {
                showFailDialog()
            } else if (TextUtils.equals("0002", rspThreeElementsSelfMobile.data?.resultCode)) {
                showOverrunDialog(rspThreeElementsSelfMobile.data?.resultMsg)
            } else if (!TextUtils.equals("200", rspThreeElementsSelfMobile.code)) {
                showDialogToast(rspThreeElementsSelfMobile.msg)
            }
        }
    }

    @LiveDataMatch
    fun onUserBriefInfoSuccess(eUserBaseRsp: BaseRsp<EUser>) {
        // Nothing is updated unless the call succeeded. The ID number is masked only when it is
        // exactly 18 characters, and any other value is shown as received.
        if (eUserBaseRsp.success()) {
            findViewById<TextView>(R.id.tv_name).text = eUserBaseRsp.data?.memberName
            val idCardNo = eUserBaseRsp.data?.idCardNo
            if (!TextUtils.isEmpty(idCardNo) && idCardNo!!.length == 18) {
                findViewById<TextView>(R.id.tv_idcard).text = maskIdCardNumber(idCardNo)
            } else {
                findViewById<TextView>(R.id.tv_idcard).text = idCardNo
            }

            val builder = SpannableStringBuilder()
            builder.append("请确保是")
            // A null member name becomes an empty span, so the tip still reads as the two fixed
            // text parts.
            val spannableString = SpannableString(eUserBaseRsp.data?.memberName ?: "")
            val colorSpan = ForegroundColorSpan(
                ResUtil.getResColor(R.color.home_main_banner_indicator_select)
            )
            // The colour covers the whole name; SPAN_EXCLUSIVE_EXCLUSIVE stops the text appended
            // after it from taking the colour.
            spannableString.setSpan(colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spannableString)
            builder.append("身份办理的手机号")

            findViewById<TextView>(R.id.tv_tips).text = builder
        }
    }

    // 身份证中间进行*号拼接
    private fun maskIdCardNumber(idCardNumber: String): String {
        // Shows a toast but does not return; onUserBriefInfoSuccess, the only caller shown, checks
        // for length 18 first.
        if (idCardNumber.length != 18) {
            showToast("身份证格式错误")
        }
        // For an 18-character input, this keeps indexes 0–2 and 15–17 and puts 11 asterisks
        // between them, so the result is 3 + 11 + 3 = 17 characters.
        val prefix = idCardNumber.substring(0, 3)
        val suffix = idCardNumber.substring(15)
        return "$prefix***********$suffix"
    }

    override fun onBackPressed() {
        // Neither branch calls super, so back never closes the screen directly: userUpdate "1"
        // routes by role, and otherwise the logout dialog appears. Its OK button finishes the
        // screen first and then clears the token, the reverse of the order in logout().
        if (TextUtils.equals("1", userUpdate)) {
            val eLogin = CommServer.getUserServer().getLogin()
            if (eLogin != null) {
                val relation = eLogin.getRelation()
                if (relation.isCarrier) {
                    ComCertificationForDriverActivity.jumpPage(this)
                } else if (relation.isBoss) {
                    BossCertificationAuthenticationActivity.jumpPage(this)
                }
            }
        } else {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setGravity(Gravity.CENTER)
            builder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。")
            builder.setOKTextColor("退出登录", R.color.color_da3400)
            builder.setOkListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
            }
            showDialog(builder)
        }
    }
}
