package com.zalravo.plugin.wisdom.modle.bank

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.bank.req.ReqVerifyPaymentResult

/**
 * 银行卡打款验证：提交收到的打款金额
 */
class WisdomCheckBankMoneyModel : BaseViewModel() {

    /**
     * On success the server message is posted. On failure the whole response object is posted
     * instead.
     */
    fun verifyPaymentResult(req: ReqVerifyPaymentResult) {
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("onAddBankSuccess", it.msg)
            } else {
                setValue("onAddBankError", it)
            }
        }
    }
}
