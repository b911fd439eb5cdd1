package com.zalravo.plugin.wisdom.modle.password

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.ReqCheckCodeWisdom
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom

/**
 * 智运验证码：发送短信/语音验证码，校验验证码后返回 token
 */
open class WisdomSMSCodeModel : BaseViewModel() {

    fun sendVerifyCode(req: ReqSendCodeWisdom) {
        execute(true, req) {
            hideLoading()
            // req.type is passed back so the page knows whether the SMS or voice channel was used.
            onSendCode(it.success(), req.type, it.msg)
        }
    }

    /**
     * 发送结果：type 为发送的类型（1 短信 2 语音）
     */
    open fun onSendCode(success: Boolean, type: String?, msg: String?) {
        // Only a failure toasts here. An override that skips super drops both the toast and the
        // post.
        if (!success) {
            showToast(msg)
        }
        setValue("onSendCodeSuccess", success, type)
    }

    fun checkVerifyCode(req: ReqCheckCodeWisdom) {
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckSuccess", it.data)
            } else {
                // A wrong code only shows a dialog. No key is posted, so the page stays as it is.
                showDialogToast(it.msg)
            }
        }
    }
}
