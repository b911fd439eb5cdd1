/*
 * Submits a manually entered express number, company and phone tail for an order, publishing
 * onCommitSuccess when the save succeeds.
 */
package com.zalravo.plugin.order.express.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.order.express.req.ReqCarrierExpressSaveForMobile

class OrderExpressEntryCodeModel : BaseViewModel() {
    fun commit(orderId: String, expressNum: String, expressCompany: String, phoneLastNumber: String) {
        // Type "1" is the same value the scan path in OrderExpressEntryModel sends.
        execute(true, ReqCarrierExpressSaveForMobile(orderId, expressNum, expressCompany, "1", phoneLastNumber)) {
            if (it.success()) {
                setValue("onCommitSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
