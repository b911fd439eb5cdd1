package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 准入须知
 * @param orderId String
 */
data class ReqQueryEntryIndustryNotice(
    /**
    名称:订单ID
    类型:String
     */
    var orderId: String? = "",
) : BaseOrderRequest<BaseRsp<EntryIndustryNotice>>("oms-app/order/common/queryEntryIndustryNotice")
