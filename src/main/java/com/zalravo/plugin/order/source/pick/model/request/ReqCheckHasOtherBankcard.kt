/*
 * Request taking an order ID, empty by default, sent to the carrier bank-card check path and
 * answered with ServiceCharge data.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.source.pick.entity.ServiceCharge

data class ReqCheckHasOtherBankcard(
        var orderId: String = "") : BaseNewRequest<BaseRsp<ServiceCharge>>("oms-app/carrier/common/checkHasOtherBankcard")
