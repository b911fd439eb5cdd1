package com.zalravo.plugin.wisdom.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.plugin.wisdom.databinding.WisdomCheckMobileActivityBinding
import com.zalravo.plugin.wisdom.modle.password.WisdomSMSCodeModel
import com.zalravo.plugin.wisdom.req.ReqCheckCodeWisdom
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom
import com.zalravo.plugin.wisdom.rsp.home.RspCheckToken

/**
 * 资金密码：验证绑定手机号。type 1 设置资金密码，2 忘记资金密码；验证通过后带 token 进入对应页面
 */
class WisdomCheckMobileActivity : AbstractLifecycleActivity<WisdomSMSCodeModel>() {

    companion object {
        /** 设置资金密码 */
        const val TYPE_SET = "1"

        /** 忘记资金密码 */
        const val TYPE_FORGET = "2"

        /**
         * The same module code goes into both the send request and the check request.
         */
        private const val MODULE_TYPE = "13"

        @JvmStatic
        fun startContentUI(context: Context?, type: String) {
            // A null context makes the call a no-op.
            context ?: return
            val intent = Intent(context, WisdomCheckMobileActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: WisdomCheckMobileActivityBinding
    /**
     * Any type other than TYPE_FORGET leads to the set-password page.
     */
    private var type: String = TYPE_SET
    private var phone: String = ""
    private var verifyCodeType: String = VerificationCodeUtil.TYPE_SMS
    private lateinit var codeUtil: VerificationCodeUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomCheckMobileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        type = intent.getStringExtra("type") ?: TYPE_SET
        binding.appToolber.setTitle(if (TextUtils.equals(TYPE_FORGET, type)) "忘记资金密码" else "设置资金密码")

        // With no logged-in user the phone is empty, and it is sent to the server as is.
        phone = CommServer.getUserServer().login?.mobile ?: ""
        // Masks only 11-digit numbers, e.g. 12345678901 shows as 123****8901. Other lengths show
        // unmasked.
        binding.tvPhone.text = if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7, 11) else phone

        codeUtil = VerificationCodeUtil(MODULE_TYPE, object : VerificationCodeUtil.IOnCallback {
            override fun getPhone(): String = this@WisdomCheckMobileActivity.phone

            override fun onClickCode(req: ReqSendCode) {
                // Remembered so that the check request uses the same channel (SMS or voice) the
                // code was sent by.
                verifyCodeType = req.type ?: VerificationCodeUtil.TYPE_SMS
                getViewModel().sendVerifyCode(ReqSendCodeWisdom(verifyCodeType, MODULE_TYPE, phone))
            }

            override fun showToast(msg: CharSequence) {
                showDialogToast(msg.toString())
            }
        }).build(binding.tvSendCode, binding.tvVoiceTime, binding.lyVoice)

        binding.tvCommit.setOnClickListener {
            UtilSoftKeyboard.hide(it)
            val code = binding.etCode.text.toString().trim()
            // Only a minimum is checked. Fewer than 6 characters after trimming is refused before
            // any request.
            if (code.length < 6) {
                showDialogToast("请输入6位验证码")
                return@setOnClickListener
            }
            getViewModel().checkVerifyCode(ReqCheckCodeWisdom(verifyCodeType, code, phone, MODULE_TYPE))
        }
    }

    @LiveDataMatch(tag = "发送验证码结果")
    fun onSendCodeSuccess(success: Boolean, type: String?) {
        codeUtil.onSendCodeResult(success, type)
    }

    @LiveDataMatch(tag = "验证码验证成功")
    fun onCheckSuccess(data: RspCheckToken?) {
        val token = data?.token
        // Null data or an empty token stops here, and the user stays on this page.
        if (TextUtils.isEmpty(token)) {
            showDialogToast("获取token失败！")
            return
        }
        if (TextUtils.equals(TYPE_FORGET, type)) {
            WisdomForgetPwdActivity.startContentUI(this, token)
        } else {
            WisdomSetPwdActivity.startContentUI(this, token)
        }
        // Finished so that going back from the password page skips the code step.
        finish()
    }
}
