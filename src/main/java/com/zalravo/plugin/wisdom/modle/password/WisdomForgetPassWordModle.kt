package com.zalravo.plugin.wisdom.modle.password

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd

/**
 * 资金密码：设置新密码
 */
class WisdomForgetPassWordModle : BaseViewModel() {

    /**
     * Success and failure both carry the server message, so the page can show either one.
     */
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
