package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询委托签章配置信息
 */
data class ReqQueryDelistOrderConsignorrConfig(
    var orderId: String? = null,
    var setId: String? = null,

    var fuelType: String? = null,
    var newEnergyType: String? = null
) : BaseOrderRequest<BaseRsp<ReqEDelistOrderConsignorrConfig?>>(
    "oms-app/carrier/common/queryDelistOrderConsignorConfig"
)
