/*
 * Fetches one settlement order's detail. A null id is sent as an empty string, and a failure only
 * shows the response message, with no value published.
 */
package com.zalravo.plugin.wisdom.modle.settle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.settle.ReqSettleDetail

class WisdomSettleDetailModel : BaseViewModel() {

    fun querySettleDetail(orderId: String?) {
        val reqSettle = ReqSettleDetail()
        reqSettle.orderId = orderId?:""
        execute(reqSettle) {
            if (it.success()) {
                setValue("onSettleDetailSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
