package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 检查承运方订单金额限制
 */

class ReqCheckCarrierOrderMoneyRestriction(
        var setId: String? = null,
        var orderId: String? = null,
        var heavy: String? = null,
        var carrierBidingMoney: String? = null
) : BaseNewRequest<BaseRsp<RspCheckCarrierOrderMoneyRestriction>>("oms-app/carrier/common/checkCarrierOrderMoneyRestriction")
