/*
 * Saves an order's express record in one of two ways: underLineGain sends only the order id with
 * type "0", while onScanNetCheck chains a company lookup for a scanned number into a save with
 * type "1". Each path publishes its own success key or shows the response message.
 */
package com.zalravo.plugin.order.express.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.order.express.req.ReqCarrierExpressSaveForMobile
import com.zalravo.plugin.order.express.req.ReqFindExpressCompanyByExpressNum

class OrderExpressEntryModel : BaseViewModel() {
    fun underLineGain(orderId: String) {
        // Only orderId and type are given; the other request fields keep their defaults.
        execute(true, ReqCarrierExpressSaveForMobile(orderId, type = "0")) {
            if (it.success()) {
                setValue("onUnderLineGainSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun onScanNetCheck(orderId: String, expressNum: String) {
        // Look up the express company for the scanned number, then save the express with it
        execute(true, ReqFindExpressCompanyByExpressNum(expressNum).task
            .flatMap {
                // A rejected lookup, or a findResult that StringUtil.isTrue does not accept,
                // throws a HandleException, so the save request is never built; a non-numeric code
                // becomes 0.
                if (!it.success()) {
                    throw HandleException(it.code.toIntOrNull() ?: 0, it.msg)
                }
                if (!StringUtil.isTrue(it.data?.findResult)) {
                    throw HandleException(it.code.toIntOrNull() ?: 0, it.msg)
                }
                // companyName becomes an empty string when data or the name is null.
                ReqCarrierExpressSaveForMobile(orderId, expressNum, it.data?.companyName.orEmpty(), "1").task
            }) {
            if (it.success()) {
                setValue("onScanNetSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
