package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 拨打虚拟号返回信息
 */
data class RspOrderListCallVirtualPhone(
    // 虚拟号码
    var virtualNumber: String = ""
) : ResultData()
