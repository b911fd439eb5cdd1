package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 *  是否授权签约
 */
class ReqQueryDelistUserElectronicSignState(
    var orderId: String?
) : BaseOrderRequest<BaseRsp<RspQueryDelistUserElectronicSignState?>>(
    "oms-app/carrier/common/queryDelistUserElectronicSignState"
)
