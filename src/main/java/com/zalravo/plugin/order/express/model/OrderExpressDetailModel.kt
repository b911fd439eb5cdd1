/*
 * Loads the express detail for one order and publishes the response data under getNetInfoSuccess.
 */
package com.zalravo.plugin.order.express.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.order.express.req.ReqCarrierExpressDetailForMobile

class OrderExpressDetailModel : BaseViewModel() {
    fun getNetInfo(orderId: String) {
        execute(true, ReqCarrierExpressDetailForMobile(orderId)) {
            if (it.success()) {
                setValue("getNetInfoSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
