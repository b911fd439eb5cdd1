package com.zalravo.plugin.wisdom.surplus

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.surplus.req.ReqQueryFinanceDepositSubList

/**
 * 返款记录
 */
class WisdomSurplusModel : BaseViewModel() {

    fun queryList(req: ReqQueryFinanceDepositSubList) {
        execute(req) {
            // On failure the server message is toasted and onListError is posted without a
            // payload.
            if (it.success()) {
                setValue("onListSuccess", it.data)
            } else {
                showToast(it.msg)
                setValue("onListError")
            }
        }
    }
}
