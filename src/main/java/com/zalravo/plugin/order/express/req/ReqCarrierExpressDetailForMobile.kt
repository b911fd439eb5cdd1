/*
 * Request for one order's carrier express detail from the mobile endpoint, answered with a
 * BaseRsp-wrapped detail response.
 */
package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqCarrierExpressDetailForMobile(var orderId: String = "") :
    BaseOrderRequest<BaseRsp<RspCarrierExpressDetailForMobile>>("oms-app/order/express/carrierExpressDetailForMobile")
