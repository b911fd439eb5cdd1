package com.zalravo.plugin.wisdom.modle.password

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.password.ReqCheckPwd
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd

/**
 * 资金密码：设置新密码，修改前先校验原密码
 */
class WisdomEditPassWordModle : BaseViewModel() {

    /**
     * 校验原资金密码
     */
    fun checkPwd(req: ReqCheckPwd) {
        // Success posts the response data. Failure posts the key with no payload, so the page gets
        // no message text.
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckPwdSuccess", it.data)
            } else {
                setValue("onCheckPwdError")
            }
        }
    }

    fun setPassWord(req: ReqSetPwd) {
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("onSetPassWordSuccess", it.msg)
            } else {
                setValue("onSetPassWordError", it.msg)
            }
        }
    }
}
