package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 电话外呼
 */

data class ReqCarrierCallVirtualTelephone(// 手机号
        var mobile: String? = "", // 订单ID
        var orderId: String? = "", // 咨询类型
        var consultType: String? = "", // 咨询人手机号
        var consultMobile: String? = ""
) : BaseNewRequest<BaseRsp<RspOrderListCallVirtualPhone>>("oms-app/display/carrierCallVirtualTelephone")
